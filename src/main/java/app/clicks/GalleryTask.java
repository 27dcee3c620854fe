package app.clicks;

import com.lanvedor.gallery.ui.MediaGalleryFragment;

/**
 * A gallery's task posted to run after the current one: 7 redraws a MediaGalleryFragment's list.
 */
public class GalleryTask implements Runnable {
    public final Object target;
    public final int kind;

    public GalleryTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 7) {
            ((MediaGalleryFragment) this.target).refreshList();
        }
    }
}
