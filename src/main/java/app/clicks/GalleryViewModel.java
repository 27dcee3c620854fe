package app.clicks;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.coroutines.CoroutineContext;

public class GalleryViewModel extends ViewModel {
    public final CoroutineContext ioContext = Dispatchers.getIO();
    public final CoroutineDispatcher dispatcher = Dispatchers.getMain();
    public Cancellable pendingLoad;
    public Job sectionsJob;
}
