package app.clicks;

import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import shared.ServiceRegistry;

/**
 * The deepest of the app's activity bases: app.clicks.ActivityBase, core.ActivityBase,
 * BackPressable, Dispatcher. A screen extends the level whose members it uses.
 */
public class Dispatcher extends BackPressable {
    public final Lookup serviceField = ServiceRegistry.get(Lookup.class);
    public final ChatSettingsStore timeCache = ServiceRegistry.get(ChatSettingsStore.class);
    public final Toaster toaster = ServiceRegistry.get(Toaster.class);
    public View root;
    public ProgressDialog busyDialog;

    @Override
    public void setContentView(View view) {
        this.root = view;
        super.setContentView(view);
    }

    /**
     * Shows the message in a blocking progress dialog until reset().
     */
    public void showMessage(int messageId) {
        reset();
        this.busyDialog = ProgressDialog.show(this, null, getString(messageId), true, false);
    }

    public void reset() {
        if (this.busyDialog != null) {
            this.busyDialog.dismiss();
            this.busyDialog = null;
        }
    }

    public void showSheet(DialogFragment sheet) {
        sheet.show(getSupportFragmentManager(), sheet.getClass().getSimpleName());
    }

    /**
     * Shows an alert titled titleId with the message messageId formatted with args.
     */
    public void dispatch(Object[] args, int titleId, int messageId) {
        DialogFactory.create(this).setTitle(titleId).setMessage(getString(messageId, args)).setPositiveButton(android.R.string.ok, null).show();
    }
}
