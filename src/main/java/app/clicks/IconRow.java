/*
 * Builds a horizontal row in code, with an icon on the left and a vertical stack of title and
 * description text beside it. The setters fill each part, and showLink puts a link into the
 * description and makes the row visible.
 */
package app.clicks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IconRow extends LinearLayout {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;

    public IconRow(Context context) {
        this(context, null);
    }

    public IconRow(Context context, AttributeSet attributes) {
        super(context, attributes);
        this.iconView = new ImageView(context);
        this.titleView = new TextView(context);
        this.descriptionView = new TextView(context);
        // This nested vertical layout stacks the title above the description, next to the icon.
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.addView(this.titleView);
        texts.addView(this.descriptionView);
        // The icon is sized 48 by 48 raw pixels, not density-independent units.
        addView(this.iconView, 48, 48);
        addView(texts);
    }

    public void setIcon(int drawableId) {
        this.iconView.setImageResource(drawableId);
    }

    public void setTitle(int stringId) {
        this.titleView.setText(stringId);
    }

    public void setDescription(String description) {
        this.descriptionView.setText(description);
    }

    /**
     * The row becomes visible here, so a caller can keep it hidden until it has a link.
     */
    public void showLink(String link) {
        setDescription(link);
        setVisibility(View.VISIBLE);
    }
}
