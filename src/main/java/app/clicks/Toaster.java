package app.clicks;

import android.content.Context;
import android.widget.Toast;

import com.lanvedor.util.Log;

/**
 * Shows the app's toasts; a duration of 1 is a long toast.
 */
public class Toaster {
    public final Context context;

    public Toaster(Context context) {
        this.context = context;
    }

    public void showMessage(int id, int duration) {
        Toast.makeText(this.context, id, duration).show();
    }

    public void showFailure(int id, int duration) {
        Log.e(this.context.getString(id));
        showMessage(id, duration);
    }
}
