package app.clicks;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialog.Builder {
    public boolean customLayout;
    public int iconRes;

    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder setPositiveButton(DialogInterface.OnClickListener listener, int textId) {
        setPositiveButton(textId, listener);
        return this;
    }

    public void setTitleRes(int titleId) {
        setTitle(titleId);
    }

    public void setMessageRes(int messageId) {
        setMessage(messageId);
    }

    /**
     * A button that only closes the dialog.
     */
    public static void setPositiveButton(DialogBuilder builder, int source, int textId) {
        builder.setPositiveButton(textId, null);
    }

    /**
     * A button that closes the dialog and runs the click handler of that source for the context.
     */
    public static void setNegativeButton(DialogBuilder builder, Context context, int source, int textId) {
        builder.setNegativeButton(textId, (dialog, which) -> new ClickHandler2(context, source).onClick(((AlertDialog) dialog).getButton(which)));
    }
}
