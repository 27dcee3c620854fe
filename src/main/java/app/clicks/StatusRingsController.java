package app.clicks;

import java.util.ArrayList;
import java.util.Map;

/**
 * Shows the status rings, a count of unseen statuses a contact, in the status list while it is
 * active.
 */
public class StatusRingsController {
    public final StatusesAdapter adapter;
    public boolean active;

    public StatusRingsController(StatusesAdapter adapter) {
        this.adapter = adapter;
    }

    public static void applyStatusRings(StatusRingsController controller, Map rings) {
        controller.adapter.rings = new ArrayList<>(rings.entrySet());
        controller.adapter.notifyDataSetChanged();
    }
}
