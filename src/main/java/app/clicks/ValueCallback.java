package app.clicks;

import androidx.lifecycle.Observer;

/**
 * An observer of a PostTarget; each value it receives goes to accept.
 */
public interface ValueCallback extends Observer<Object> {
    void accept(Object value);

    @Override
    default void onChanged(Object value) {
        accept(value);
    }
}
