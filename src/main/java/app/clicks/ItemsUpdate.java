/*
 * A gallery content result carrying an int mode alongside its list of untyped items.
 */
package app.clicks;

import java.util.List;

public class ItemsUpdate implements GalleryContentResult {
    public final int mode;
    public final List<Object> items;

    public ItemsUpdate(int mode, List<Object> items) {
        this.mode = mode;
        this.items = items;
    }
}
