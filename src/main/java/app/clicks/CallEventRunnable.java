/*
 * Applies one call event to CallManager's shared state, choosing the change by code: ending calls,
 * logging a call, replacing the call id set, or adding and removing ringing chats. The value's
 * type depends on the code and is cast unchecked, so a mismatched value throws ClassCastException.
 */
package app.clicks;

import java.util.Collection;
import java.util.Set;

/**
 * Call work on one value; the code names the event it came from.
 */
public class CallEventRunnable implements Runnable {
    public final CallManager manager;
    public final Object value;
    public final int code;

    public CallEventRunnable(CallManager manager, Object value, int code) {
        this.manager = manager;
        this.value = value;
        this.code = code;
    }

    @Override
    public void run() {
        CallManager manager = this.manager;
        // Codes other than 38 to 42 match no case and change nothing.
        switch (this.code) {
            case 38:
                // Blocked participants' calls are ended.
                CallTerminator terminator = ServiceLocator.getById(66168);
                // The value must be a Collection of ParticipantRecord. terminate runs once per
                // record, so a chat listed twice is ended twice.
                for (ParticipantRecord record : (Collection<ParticipantRecord>) this.value) {
                    terminator.terminate(record.chatJid);
                }
                break;
            case 39:
                manager.callLog.add((CallInfo) this.value);
                break;
            case 40:
                // Clearing first makes the set equal the given ids, so any id missing from the
                // value is dropped.
                manager.callIds.clear();
                manager.callIds.addAll((Set<String>) this.value);
                break;
            case 41:
                manager.ringing.add((ChatJid) this.value);
                break;
            case 42:
                // Removing a chat that is in neither collection changes nothing.
                manager.ringing.remove(this.value);
                manager.participants.remove(this.value);
                break;
        }
    }
}
