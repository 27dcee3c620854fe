/*
 * Logs a start event when a voice call is joined: onCallJoined passes a CallLogEvent to the static
 * CallStartLogger.log together with the logger field; the other callbacks do nothing.
 */
package app.clicks;

public final class CallStartHandler implements CallLifecycleObserver {
    /**
     * Both loggers come from ServiceLocator at construction and are cast, so a mismatched service
     * type throws ClassCastException at that point.
     */
    public final CallStartLogger logger = (CallStartLogger) ServiceLocator.get(82942);
    public final CallHealthLogger healthLogger = (CallHealthLogger) ServiceLocator.get(34051);

    @Override
    public void onCallJoined(ChatJid chatJid) {
        if (CallUtils.isVoiceCall(chatJid)) {
            CallStartLogger.log(new CallLogEvent(EventCodes.PUSH, 2), logger);
        }
    }

    @Override
    public void onCallLeft(ChatJid chatJid) {
    }

    @Override
    public void onCallReconnecting() {
    }

    @Override
    public void onCallTerminated(ChatJid chatJid) {
    }

    @Override
    public void onCallModeChanged(ChatJid chatJid, boolean isGroup) {
    }

    @Override
    public void onCallCleanup(ChatJid chatJid) {
    }

    @Override
    public void onCallQualityChanged(int quality) {
    }
}
