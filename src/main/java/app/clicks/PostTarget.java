package app.clicks;

import androidx.lifecycle.MutableLiveData;

/**
 * A value holder that its observers see on the main thread.
 */
public class PostTarget extends MutableLiveData<Object> {
    public void post(Object value) {
        postValue(value);
    }
}
