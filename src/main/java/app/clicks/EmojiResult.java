package app.clicks;

import android.graphics.drawable.Drawable;

/**
 * A picked emoji: status 0 with its drawable, else the reason it failed.
 */
public class EmojiResult {
    public final int status;
    public final Drawable drawable;

    public EmojiResult(int status, Drawable drawable) {
        this.status = status;
        this.drawable = drawable;
    }
}
