package app.clicks;

/**
 * A participant's record in a call.
 */
public class CallParticipant extends CallInfo {
    public CallParticipant(MessageKey key, int type, CallStateInfo stateInfo) {
        super(key, type, stateInfo);
    }
}
