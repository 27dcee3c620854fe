package app.clicks;

public final class ContactUtils {
    private ContactUtils() {
    }

    public static ChatJid getJid(ParticipantRecord contact) {
        return contact.chatJid;
    }
}
