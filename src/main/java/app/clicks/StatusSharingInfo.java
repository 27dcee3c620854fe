package app.clicks;

import android.content.Intent;

import java.util.List;

/**
 * The outcome of preparing a status to share in another app: the share intent and the uris it
 * grants, or an error code.
 */
public class StatusSharingInfo {
    public final Intent intent;
    public final List uris;
    public final int errorCode;

    public StatusSharingInfo(Intent intent, List uris, int errorCode) {
        this.intent = intent;
        this.uris = uris;
        this.errorCode = errorCode;
    }
}
