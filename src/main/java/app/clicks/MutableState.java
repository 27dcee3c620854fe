package app.clicks;

import androidx.lifecycle.MutableLiveData;

public class MutableState<T> extends MutableLiveData<T> {
    public MutableState() {
    }

    public MutableState(T value) {
        super(value);
    }
}
