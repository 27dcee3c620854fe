package app.clicks;

import android.content.Context;
import android.view.View;

public class PopupMenu {
    public final androidx.appcompat.widget.PopupMenu popup;
    public final MenuView A03;
    public MenuListener A01;

    public PopupMenu(Context context, View anchor, int gravity, int styleAttr, int styleId) {
        this.popup = new androidx.appcompat.widget.PopupMenu(context, anchor, gravity, styleAttr, styleId);
        this.A03 = new MenuView(this.popup.getMenu());
        this.popup.setOnMenuItemClickListener(item -> this.A01 != null && this.A01.onMenuItemClick(item));
    }

    public void A00() {
        this.popup.show();
    }
}
