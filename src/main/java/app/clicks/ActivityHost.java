/*
 * A Dispatcher subclass that carries a Handler bound to the main looper.
 */
package app.clicks;

import android.os.Handler;
import android.os.Looper;

public class ActivityHost extends Dispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
