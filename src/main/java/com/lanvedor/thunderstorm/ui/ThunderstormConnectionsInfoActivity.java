/*
 * Builds a vertical layout with an empty-state text above a list container, then observes the
 * nearby service's discovered endpoint ids for the activity's lifetime. updateDiscoveredEndpoints
 * rebuilds the list from scratch: each row shows the endpoint id as its name and gets a
 * ThunderstormItemController for that endpoint's transfer.
 */
package com.lanvedor.thunderstorm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.clicks.ActivityBase;
import app.clicks.CallbackAdapter;
import app.clicks.ThunderstormItemController;

import com.lanvedor.thunderstorm.NearbyConnections;
import com.wewhatsapp.R;

import java.util.List;

import shared.ServiceRegistry;

/**
 * Lists the nearby devices found, each a row that shows its transfer.
 */
public class ThunderstormConnectionsInfoActivity extends ActivityBase {
    public final NearbyConnections nearby = ServiceRegistry.get(NearbyConnections.class);
    public LinearLayout endpointsList;
    public TextView emptyText;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.emptyText = new TextView(this);
        this.emptyText.setText(R.string.thunderstorm_no_devices);
        this.endpointsList = new LinearLayout(this);
        this.endpointsList.setOrientation(LinearLayout.VERTICAL);
        root.addView(this.emptyText);
        root.addView(this.endpointsList);
        setContentView(root);
        // With the activity as lifecycle owner, updates stop once it is destroyed.
        this.nearby.discoveredEndpointIds.observe(this, new CallbackAdapter(this, 13)::invoke);
    }

    public static void updateDiscoveredEndpoints(ThunderstormConnectionsInfoActivity activity, List endpointIds) {
        // Clears all rows first so endpoints missing from the new list disappear and none is shown
        // twice.
        activity.endpointsList.removeAllViews();
        for (Object endpointId : endpointIds) {
            ThunderstormContactListItemElements item = new ThunderstormContactListItemElements(activity);
            item.nameText.setText((String) endpointId);
            new ThunderstormItemController(activity, item, activity.nearby.transferFor((String) endpointId));
            activity.endpointsList.addView(item);
        }
        // An empty list shows the empty text; two ids hide it and leave two rows.
        activity.emptyText.setVisibility(endpointIds.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
