package app.clicks;

import androidx.lifecycle.MutableLiveData;

public class PostTarget extends MutableLiveData<Object> {
    public void post(Object value) {
        postValue(value);
    }
}
