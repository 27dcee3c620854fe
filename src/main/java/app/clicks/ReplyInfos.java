/*
 * Reads the reply info stored on a message.
 */
package app.clicks;

public final class ReplyInfos {
    private ReplyInfos() {
    }

    public static ReplyInfo from(CallInfo message) {
        return message.replyInfo;
    }
}
