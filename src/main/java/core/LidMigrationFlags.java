package core;

/**
 * Whether the chats have moved from phone jids to LID jids.
 */
public class LidMigrationFlags {
    public volatile boolean migrated;

    public static boolean isMigrated(LazyValue<?> helper) {
        return ((LidMigrationFlags) helper.get()).migrated;
    }
}
