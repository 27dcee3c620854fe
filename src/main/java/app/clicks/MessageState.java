package app.clicks;

/**
 * A message's receipt status: 0 pending, 1 sent, 2 delivered, 3 read, 4 played.
 */
public class MessageState {
    public final int status;

    public MessageState(int status) {
        this.status = status;
    }
}
