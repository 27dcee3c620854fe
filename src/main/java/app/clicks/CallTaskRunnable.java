/*
 * Applies one two-value change to CallManager's call, last-call or participant state, chosen by
 * code. Both values are cast unchecked, and which one is the chat depends on the code.
 */
package app.clicks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Call work on two values; the code names the event it came from.
 */
public class CallTaskRunnable implements Runnable {
    public final CallManager manager;
    public final Object first;
    public final Object second;
    public final int code;

    public CallTaskRunnable(CallManager manager, Object first, Object second, int code) {
        this.manager = manager;
        this.first = first;
        this.second = second;
        this.code = code;
    }

    @Override
    public void run() {
        CallManager manager = this.manager;
        // Codes other than 0, 3, 4, 5, 11, 12 and 13 match no case and change nothing.
        switch (this.code) {
            case 0:
                manager.calls.put((ChatJid) this.first, (CallSession) this.second);
                break;
            case 3:
                // putAll merges the map, so entries for chats not in it stay as they were.
                manager.lastCalls.putAll((Map<ChatJid, CallInfo>) this.first);
                break;
            case 4:
                // participantsOf creates an empty list for an unknown chat, so a removal from such
                // a chat still leaves an empty entry behind. Removal uses equals and drops only
                // the first match.
                manager.participantsOf((ChatJid) this.first).remove(this.second);
                break;
            // Only the second value is used here, and it is marked invited in place.
            case 5:
                ((ParticipantInfo) this.second).isInvited = true;
                break;
            case 11:
                // Replaces the chat's list with a copy of the collection.
                manager.participants.put((ChatJid) this.first, new ArrayList<>((Collection<CallParticipant>) this.second));
                break;
            case 12:
                // The values swap roles here: the chat comes from the second value's chatJid, and
                // the first value is the new list.
                manager.participants.put(((CallParticipant) this.second).chatJid, new ArrayList<>((List<CallParticipant>) this.first));
                break;
            case 13:
                // The participant is the first value and the chat the second. The chat's list is
                // created if absent, and duplicates are appended.
                manager.participantsOf((ChatJid) this.second).add((CallParticipant) this.first);
                break;
        }
    }
}
