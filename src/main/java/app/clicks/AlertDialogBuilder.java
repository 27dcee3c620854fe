/*
 * An AlertDialog.Builder with reordered helpers: the negative button takes its listener before the
 * text id, and a static positive button sends through a ToolController when pressed.
 */
package app.clicks;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class AlertDialogBuilder extends AlertDialog.Builder {
    public AlertDialogBuilder(Context context) {
        super(context);
    }

    public AlertDialogBuilder setNegativeButton(DialogInterface.OnClickListener listener, int textId) {
        setNegativeButton(textId, listener);
        return this;
    }

    public static void setPositiveButton(AlertDialogBuilder builder, ToolController toolController, int action, int textId) {
        builder.setPositiveButton(textId, (dialog, which) -> ToolController.send(toolController));
    }
}
