/*
 * Sends typing-state updates and reactions over the secondary channel on the IO action source.
 */
package app.clicks;

public final class ReactionSender extends EventBus {

    public final void sendTypingState(Integer state) {
        // Goes through DispatchTask.create rather than post, unlike sendReaction.
        DispatchTask.create(this, CallChannel.SECONDARY, state, 6);
    }

    public final void sendReaction(int reaction, String messageKey) {
        post(CallChannel.SECONDARY, new ReactionTask(reaction, messageKey, 1));
    }

    public ReactionSender() {
        super(ComposerLazy.create(), ActionSource.IO, 4);
    }
}
