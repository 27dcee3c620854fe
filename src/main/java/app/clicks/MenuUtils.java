package app.clicks;

import androidx.appcompat.view.menu.MenuBuilder;

public final class MenuUtils {
    private MenuUtils() {
    }

    public static void setIconsVisible(MenuView menuView, boolean visible) {
        if (menuView.menu instanceof MenuBuilder) {
            ((MenuBuilder) menuView.menu).setOptionalIconsVisible(visible);
        }
    }
}
