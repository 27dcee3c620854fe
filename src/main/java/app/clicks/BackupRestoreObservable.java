/*
 * Tracks backup and restore state in volatile fields and announces the end of a backup on the
 * secondary channel.
 */
package app.clicks;

public class BackupRestoreObservable extends EventBus {

    public volatile int backupState = -1;
    public volatile int restoreState = -1;

    public void onBackupEnd(boolean success) {
        PrefsHelper.logFormat("GoogleBackupRestoreObservable/backup-end/success: ", CollectionFactory.createLogTag(), success);
        // Written before the dispatch, so anything the dispatch runs reads 0, not the starting -1.
        this.backupState = 0;
        Dispatchers.dispatch(this, CallChannel.SECONDARY, 1, success);
    }

    public BackupRestoreObservable() {
        super(ComposerLazy.create(), ActionSource.IO);
    }
}
