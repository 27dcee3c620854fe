/*
 * Ends calls on lifecycle callbacks: onCallTerminated and onCallCleanup both run endCall, which
 * records the end in CallHistory, posts a CallEvent through the TaskDispatcher, then asks
 * CallTerminator to terminate the chat; the other callbacks do nothing.
 */
package app.clicks;

public final class CallEndHandler implements CallLifecycleObserver, CallEventObserver {
    public final LazyService<CallHistory> history = LazyFactory.lazy(66169);
    public final LazyService<TaskDispatcher> eventBus = LazyFactory.lazy(67176);
    public final LazyService<CallTerminator> terminator = LazyFactory.lazy(66168);

    @Override
    public void onCallTerminated(ChatJid chatJid) {
        endCall(chatJid);
    }

    @Override
    public void onCallCleanup(ChatJid chatJid) {
        endCall(chatJid);
    }

    /**
     * A chat that gets both callbacks runs these three steps twice, in the same order each time.
     */
    private final void endCall(ChatJid chatJid) {
        history.get().recordEnd(chatJid);
        eventBus.get().post(DispatchMode.DEFAULT, new CallEvent(22));
        terminator.get().terminate(chatJid);
    }

    @Override
    public void onCallJoined(ChatJid chatId) {
    }

    @Override
    public void onCallLeft(ChatJid chatJid) {
    }

    @Override 
    public void onCallModeChanged(ChatJid chatId, boolean isGroup) {
    }

    @Override
    public void onCallQualityChanged(int quality) {
    }

    @Override 
    public void onCallReconnecting() {
    }
}
