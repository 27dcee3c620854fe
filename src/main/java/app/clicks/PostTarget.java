package app.clicks;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * A live value that takes posts from any thread. Unlike postValue, every posted value reaches the
 * observers, in order, on the main thread.
 */
public class PostTarget extends MutableLiveData<Object> {
    public void post(Object value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
