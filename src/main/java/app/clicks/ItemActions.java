package app.clicks;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.thunderstorm.ui.ThunderstormConnectionsInfoActivity;

/**
 * An action on a nearby row; action 41, the peer link, opens the nearby connections info.
 */
public class ItemActions implements Runnable {
    public final Object target;
    public final int action;

    public ItemActions(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    public static ItemActions create(Object target, int action) {
        return new ItemActions(target, action);
    }

    @Override
    public void run() {
        if (this.action == 41) {
            Context context = ((ThunderstormItemController) this.target).item.getContext();
            context.startActivity(new Intent(context, ThunderstormConnectionsInfoActivity.class));
        }
    }
}
