/*
 * Holds a status code together with its drawable, both fixed once the object is built.
 */
package app.clicks;

import android.graphics.drawable.Drawable;

public class EmojiResult {
    public final int status;
    public final Drawable drawable;

    public EmojiResult(int status, Drawable drawable) {
        this.status = status;
        this.drawable = drawable;
    }
}
