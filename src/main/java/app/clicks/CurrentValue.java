package app.clicks;

import androidx.lifecycle.MutableLiveData;

public class CurrentValue extends MutableLiveData<Object> {
    public Object getCurrent() {
        return getValue();
    }
}
