/*
 * Holds one generated image with its prompt, keys, id and bitmap. Every field is fixed at
 * construction except the action source, which starts out derived from the image source.
 */
package app.clicks;

import android.graphics.Bitmap;

/**
 * Made from a prompt its action is PRIMARY, from an edit SECONDARY, otherwise TERTIARY.
 */
public class ImagineItem {
    public final String promptText;
    public final String imageKey;
    public final String itemId;
    public final ImageSource source;
    public final Bitmap bitmap;
    /**
     * This is the only non-final field, so the action can be reassigned after construction.
     */
    public ActionSource action;

    public ImagineItem(String promptText, String imageKey, String itemId, ImageSource source, Bitmap bitmap) {
        this.promptText = promptText;
        this.imageKey = imageKey;
        this.itemId = itemId;
        this.source = source;
        this.bitmap = bitmap;
        // A null source also ends up TERTIARY, like UNKNOWN, because neither equality check
        // matches it.
        this.action = source == ImageSource.PROMPT ? ActionSource.PRIMARY : source == ImageSource.EDIT ? ActionSource.SECONDARY : ActionSource.TERTIARY;
    }
}
