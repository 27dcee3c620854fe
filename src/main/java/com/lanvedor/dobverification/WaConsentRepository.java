package com.lanvedor.dobverification;

import android.content.Context;

/**
 * The user's age consent: its stored answers, the events it emits and the current ban.
 */
public class WaConsentRepository {
    public final ConsentStorage storage;
    public final ConsentEvents events = new ConsentEvents();
    public final ConsentConfig config = new ConsentConfig();

    public WaConsentRepository(Context context) {
        this.storage = new ConsentStorage(context);
    }
}
