/*
 * Checks the config through Lookup under the default key with CHAT_LOCK_FLAG.
 */
package app.clicks;

public final class ChatLockUtils {
    public static final int CHAT_LOCK_FLAG = 4437;

    private ChatLockUtils() {
    }

    public static boolean isEnabled(Lookup config) {
        return Lookup.check(LookupKeys.DEFAULT, config, CHAT_LOCK_FLAG);
    }
}
