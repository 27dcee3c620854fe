package app.clicks;

import java.util.List;

/**
 * Items for the gallery: mode 0 replaces those shown, any other mode appends.
 */
public class ItemsUpdate implements GalleryContentResult {
    public final int mode;
    public final List<Object> items;

    public ItemsUpdate(int mode, List<Object> items) {
        this.mode = mode;
        this.items = items;
    }
}
