package app.clicks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the connection to the chat server: it takes the reactions, typing states,
 * presences, message retries and group invites (on every group's channel) that the senders post,
 * and keeps each task it sent, in order.
 */
public class ChatConnection {
    public final List<Object> sent = new CopyOnWriteArrayList<>();

    public ChatConnection() {
        ServiceLocator.get(ReactionSender.class).subscribe(CallChannel.SECONDARY, this.sent::add);
        ServiceLocator.get(ReadReceiptSender.class).subscribe(CallChannel.MAIN, this.sent::add);
        ServiceLocator.get(MessageRetryScheduler.class).subscribe(CallChannel.MAIN, this.sent::add);
        ServiceLocator.get(GroupInviteSender.class).subscribe(null, this.sent::add);
    }
}
