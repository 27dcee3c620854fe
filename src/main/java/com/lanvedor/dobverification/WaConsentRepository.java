/*
 * Groups consent storage, an event stream and ban config; each repository builds its own events
 * and config objects.
 */
package com.lanvedor.dobverification;

import android.content.Context;

public class WaConsentRepository {
    public final ConsentStorage storage;
    public final ConsentEvents events = new ConsentEvents();
    public final ConsentConfig config = new ConsentConfig();

    public WaConsentRepository(Context context) {
        this.storage = new ConsentStorage(context);
    }
}
