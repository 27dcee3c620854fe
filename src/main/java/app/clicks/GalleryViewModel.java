package app.clicks;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Loads the gallery's sections; at most one load runs at a time.
 */
public class GalleryViewModel extends ViewModel {
    public final ContextHandle ioContext = new ContextHandle(Dispatchers.getIO());
    public Cancellable pendingLoad;
    public Job sectionsJob;
}
