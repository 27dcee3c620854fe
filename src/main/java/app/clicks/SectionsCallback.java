package app.clicks;

import android.os.Handler;
import android.os.Looper;

import com.lanvedor.gallery.ui.GalleryFragmentBase;

import java.util.List;

/**
 * Hands loaded sections to the main thread; kind 14 shows them on a GalleryFragmentBase.
 */
public class SectionsCallback {
    public final Object target;
    public final int kind;

    public SectionsCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void accept(List<String> sections) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.kind == 14) {
                ((GalleryFragmentBase) this.target).showSections(sections);
            }
        });
    }
}
