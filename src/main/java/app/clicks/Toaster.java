package app.clicks;

import android.content.Context;
import android.widget.Toast;

public class Toaster {
    public final Context context;

    public Toaster(Context context) {
        this.context = context;
    }

    public void show(int messageId, int duration) {
        Toast.makeText(this.context, messageId, duration).show();
    }
}
