package app.clicks;

import core.AppService;

public final class PermissionDialogFragment {
    private PermissionDialogFragment() {
    }

    /**
     * Sends the event to the analytics sink.
     */
    public static void setArgs(LogEvent event, AppService sink) {
        sink.emit(event);
    }
}
