/*
 * Maps LID jids to phone jids; toPhoneJid gives null when no mapping is stored.
 */
package core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class JidMapStore {
    public final Map<LidJid, PhoneJid> phoneJids = new ConcurrentHashMap<>();

    public PhoneJid toPhoneJid(LidJid lidJid) {
        return this.phoneJids.get(lidJid);
    }
}
