/*
 * Holds the IO context and the main dispatcher for the gallery's coroutines, plus handles to a
 * pending load and a sections job, both null at the start.
 */
package app.clicks;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public class GalleryViewModel extends ViewModel {
    public final CoroutineContext ioContext = Dispatchers.getIO();
    public final CoroutineDispatcher dispatcher = Dispatchers.getMain();
    public Cancellable pendingLoad;
    public Job sectionsJob;
}
