package app.clicks;

import androidx.lifecycle.MutableLiveData;

/**
 * Keeps the latest value handed to it, from any thread, for the main thread to observe.
 */
public class Observer {
    public final MutableLiveData<Object> latest = new MutableLiveData<>();

    public void onChanged(Object value) {
        this.latest.postValue(value);
    }
}
