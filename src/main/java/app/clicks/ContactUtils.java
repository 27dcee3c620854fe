/*
 * Reads whether a participant is blocked from a profile config's block list, and returns the
 * participant's chat jid.
 */
package app.clicks;

public final class ContactUtils {
    private ContactUtils() {
    }

    public static boolean isBlocked(ParticipantRecord contact, ProfileConfig config) {
        return config.blockList.isBlocked(contact.jid);
    }

    public static ChatJid getJid(ParticipantRecord contact) {
        return contact.chatJid;
    }
}
