/*
 * Draws the given drawable into a new square ARGB bitmap whose side is the preview view's smaller
 * dimension.
 */
package app.clicks;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class EmojiRenderer {
    public Bitmap render(Resources resources, Drawable emoji, ImageView preview) {
        // A view that has not been laid out has a size of 0, so no bitmap is made and null is
        // returned.
        int size = Math.min(preview.getWidth(), preview.getHeight());
        if (size <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // The margin is an eighth of the side on each edge. A 96-pixel view gives a 12-pixel
        // margin and a 72-pixel drawing.
        int inset = size / 8;
        emoji.setBounds(inset, inset, size - inset, size - inset);
        emoji.draw(new Canvas(bitmap));
        return bitmap;
    }
}
