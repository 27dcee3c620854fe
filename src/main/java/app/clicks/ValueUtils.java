package app.clicks;

import androidx.lifecycle.MutableLiveData;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    /**
     * Hands the holder's current value to its observers again.
     */
    public static void notifyChanged(MutableLiveData data) {
        data.postValue(data.getValue());
    }
}
