package app.clicks;

import androidx.lifecycle.MutableLiveData;

public class MutableLiveValue<T> extends MutableLiveData<T> {
    public MutableLiveValue(T value) {
        super(value);
    }
}
