package app.clicks;

import android.view.Menu;
import android.view.MenuItem;

public class MenuView {
    public final Menu menu;

    public MenuView(Menu menu) {
        this.menu = menu;
    }

    public MenuItem add(int groupId, int itemId, int order, int titleId) {
        return this.menu.add(groupId, itemId, order, titleId);
    }
}
