/*
 * A pairing screen that shows scan status in one text view, can time the pairing, and wires
 * thirteen event targets to the activity, an activity holder or a speed bump controller. Progress,
 * errors, the companion's details and the speed bump choice come back through its public methods,
 * and finishSetup ends the screen with a success result.
 */
package com.lanvedor.companiondevice.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import app.clicks.ActivityHolder;
import app.clicks.DialogBuilder;
import app.clicks.DialogFactory;
import app.clicks.DispatchingCallback;
import app.clicks.FlagHolder;
import app.clicks.Lookup;
import app.clicks.LookupKeys;
import app.clicks.PerfTracker;
import app.clicks.PostTarget;
import app.clicks.RegistrationFlow;
import app.clicks.ScreenHost;
import app.clicks.SpeedBumpController;

import com.lanvedor.companiondevice.SetDeviceNameActivity;
import com.wewhatsapp.R;

import java.util.Map;

import javax.inject.Provider;

import shared.ServiceRegistry;

/**
 * Links a companion device from its QR code. Each linking event is observed with the
 * DispatchingCallback kind of its index.
 */
public class DevicePairQrScannerActivity extends ScreenHost {
    /**
     * Looks the flag holder up again on each get.
     */
    public final Provider<Object> flagHolderProvider = () -> ServiceRegistry.get(FlagHolder.class);
    public final PerfTracker perfTracker = new PerfTracker("DevicePairQrScannerActivity/pairing");
    public final RegistrationFlow deviceNameFlow = new RegistrationFlow();
    public final PostTarget[] events = new PostTarget[13];
    /**
     * Stays -1 until onSpeedBumpAccepted stores a time.
     */
    public long speedBumpMillis = -1;
    public TextView statusView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.statusView = new TextView(this);
        this.statusView.setText(R.string.device_pair_scan);
        setContentView(this.statusView);
        // Timing starts only when the flag check passes for the holder's flags.
        if (Lookup.check(LookupKeys.flagKey, ((FlagHolder) this.flagHolderProvider.get()).flags, 2459)) {
            this.perfTracker.start();
        }
        // One holder and one controller are shared by every kind bound to them.
        ActivityHolder holder = new ActivityHolder(this);
        SpeedBumpController controller = new SpeedBumpController(this);
        for (int kind = 0; kind < this.events.length; kind++) {
            this.events[kind] = new PostTarget();
            // Kinds 0-1 go to this activity, 2-3 to the holder and 4-12 to the controller; e.g.
            // kind 3 gives the holder and kind 4 the controller.
            DispatchingCallback.bindWithArg(this, this.events[kind], kind < 2 ? this : kind < 4 ? holder : controller, kind);
        }
    }

    public static void finishSetup(DevicePairQrScannerActivity activity) {
        activity.setResult(RESULT_OK);
        activity.finish();
    }

    public Intent getSetDeviceNameActivity() {
        return new Intent(this, SetDeviceNameActivity.class);
    }

    public void onProgress(int percent) {
        // The percent is formatted into the progress string and replaces the status text.
        this.statusView.setText(getString(R.string.device_pair_progress, percent));
    }

    public void showError(String title, String message) {
        DialogBuilder builder = DialogFactory.create(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(null, 2131893858);
        builder.show();
    }

    public void onSpeedBumpAccepted(long millis) {
        this.speedBumpMillis = millis;
    }

    /**
     * Shows the details the companion sent about itself.
     */
    public void onMapChanged(Map map) {
        // Values follow the map's iteration order; an empty map clears the text.
        this.statusView.setText(TextUtils.join("\n", map.values()));
    }
}
