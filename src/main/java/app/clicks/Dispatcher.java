package app.clicks;

import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import core.AppService;
import core.DispatchEvent;

import shared.ServiceRegistry;

/**
 * The deepest of the app's activity bases: app.clicks.ActivityBase, core.ActivityBase,
 * BackPressable, Dispatcher. A screen extends the level whose members it uses.
 */
public class Dispatcher extends BackPressable implements Owner {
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
     * An action sent to this screen goes to the app's event sink, with its arguments and source.
     */
    public void dispatch(Object[] args, int action, int source) {
        DispatchEvent event = new DispatchEvent();
        event.action = action;
        event.payload = IntentBuilder.createEvent();
        event.payload.put("args", args);
        event.payload.put("source", source);
        ServiceRegistry.get(AppService.class).emit(event);
    }
}
