package app.clicks;

import java.util.Collection;

public final class CallEventNotifier {
    private CallEventNotifier() {
    }

    /**
     * Hands each participant of the batch to the observer as a state change with the code.
     */
    public static void notifyParticipantsBatch(CallObserver observer, Collection<CallParticipant> collection, int code) {
        for (CallParticipant participant : collection) {
            observer.onCallStateChanged(participant, code);
        }
    }
}
