package app.clicks;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        super(context);
    }

    public DialogBuilder setPositiveButton(DialogInterface.OnClickListener listener, int textId) {
        setPositiveButton(textId, listener);
        return this;
    }
}
