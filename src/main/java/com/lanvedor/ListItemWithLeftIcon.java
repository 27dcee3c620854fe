package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import app.clicks.IconRow;

public class ListItemWithLeftIcon extends IconRow {
    public ListItemWithLeftIcon(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    /**
     * Sets the icon's level and whether the row shows as active.
     */
    public void setActive(int iconLevel, boolean active) {
        this.iconView.setImageLevel(iconLevel);
        setActivated(active);
    }
}
