/*
 * Shows a participant adapter in a list and hides the header while the adapter is empty.
 */
package app.clicks;

import android.view.View;
import android.widget.ListView;

public class GroupManager {
    public void update(ListView list, View header, ParticipantFilterAdapter adapter) {
        // The adapter is set only when it differs, so a list that already shows it is not rebound.
        if (list.getAdapter() != adapter) {
            list.setAdapter(adapter);
        }
        header.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
