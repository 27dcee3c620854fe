/*
 * Shows a terms dialog once per bot interaction type. The callback runs at once when that type was
 * already accepted, or after Accept, which also stores the acceptance.
 */
package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.botinfra.core.tos.BotInteractionType;

/**
 * The terms accepted are kept in the "bot_tos" preferences.
 */
public class BotTosManager {
    public final Context context;

    public BotTosManager(Context context) {
        this.context = context;
    }

    public void showTos(TosCallback callback, BotInteractionType type) {
        SharedPreferences prefs = this.context.getSharedPreferences("bot_tos", Context.MODE_PRIVATE);
        // Acceptance is keyed by the enum constant's name, so renaming a constant forgets what was
        // accepted under the old name.
        if (prefs.getBoolean(type.name(), false)) {
            callback.onAccepted();
            return;
        }
        // Cancel only dismisses the dialog. The callback is not run, and the dialog shows again on
        // the next call.
        new AlertDialog.Builder(this.context).setTitle("Terms of use").setMessage("Photos you take are used to imagine you.").setPositiveButton("Accept", (dialog, which) -> {
            prefs.edit().putBoolean(type.name(), true).apply();
            callback.onAccepted();
        }).setNegativeButton(android.R.string.cancel, null).show();
    }
}
