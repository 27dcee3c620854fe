package app.clicks;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public class GalleryViewModel extends ViewModel {
    public final ContextHandle ioContext = new ContextHandle(Dispatchers.getIO());
    public final CoroutineDispatcher dispatcher = Dispatchers.getMain();
    public Cancellable pendingLoad;
    public Job sectionsJob;
}
