package app.clicks;

import androidx.lifecycle.LifecycleOwner;

import com.lanvedor.thunderstorm.ui.ThunderstormContactListItemElements;

import shared.ServiceRegistry;

/**
 * Shows a nearby transfer on its row: the row's state, the transfer animation's segment for the
 * transfer state, the progress and, once done, the peer.
 */
public class ThunderstormItemController {
    public final ThunderstormContactListItemElements item;
    public final TransferResult result;
    public final Linkifier linkifier = ServiceRegistry.get(Linkifier.class);

    public ThunderstormItemController(LifecycleOwner owner, ThunderstormContactListItemElements item, TransferResult result) {
        this.item = item;
        this.result = result;
        result.listItemState.observe(owner, new CallbackAdapter(this, 14)::invoke);
        result.progress.observe(owner, new CallbackAdapter(this, 15)::invoke);
        result.transferState.observe(owner, new CallbackAdapter(this, 16)::invoke);
    }
}
