/*
 * Shows or hides a menu's optional icons; a menu that is not a MenuBuilder is left unchanged.
 */
package app.clicks;

import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuUtils {
    private MenuUtils() {
    }

    public static void setIconsVisible(Menu menu, boolean visible) {
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(visible);
        }
    }
}
