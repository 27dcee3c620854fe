/*
 * Holds a reaction value, a message key string and a code.
 */
package app.clicks;

public class ReactionTask {
    public final int reaction;
    public final String messageKey;
    public final int code;

    public ReactionTask(int reaction, String messageKey, int code) {
        this.reaction = reaction;
        this.messageKey = messageKey;
        this.code = code;
    }
}
