package app.clicks;

import androidx.lifecycle.Observer;

public interface ValueCallback extends Observer<Object> {
    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
