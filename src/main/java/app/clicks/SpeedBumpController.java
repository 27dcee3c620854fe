/*
 * Keeps one pairing activity as its host, presenter and listener, along with a main-thread
 * handler, a named timer, a sheet factory and a progress dialog that starts as null.
 */
package app.clicks;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.lanvedor.companiondevice.qrcode.DevicePairQrScannerActivity;

public class SpeedBumpController {
    public final Handler dispatcher = new Handler(Looper.getMainLooper());
    public final DevicePairQrScannerActivity host;
    public final DevicePairQrScannerActivity presenter;
    public final DevicePairQrScannerActivity listener;
    public final PerfTracker timer = new PerfTracker("SpeedBumpController/speed bump");
    public final SheetFactory infoFactory = new SheetFactory();
    public ProgressDialog progressDialog;

    public SpeedBumpController(DevicePairQrScannerActivity host) {
        this.host = host;
        this.presenter = host;
        this.listener = host;
    }
}
