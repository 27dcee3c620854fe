package app.clicks;

public final class MessageChecks {
    private MessageChecks() {
    }

    /**
     * A played message has been read too.
     */
    public static boolean isRead(MessageState message) {
        return message.status >= 3;
    }
}
