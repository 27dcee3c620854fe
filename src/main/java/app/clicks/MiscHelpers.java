/*
 * Static casts for provider results and live data values, plus a one-slot object array.
 */
package app.clicks;

import androidx.lifecycle.LiveData;

import javax.inject.Provider;

public final class MiscHelpers {
    private MiscHelpers() {
    }

    public static ContextualHelpHandler getContextualHelpHandler(Provider provider) {
        // Throws ClassCastException when the provider returns another type.
        return (ContextualHelpHandler) provider.get();
    }

    public static Object[] newSingleArgArray() {
        return new Object[1];
    }

    public static Number getNumberValue(LiveData value) {
        // Returns null when the live data has no value yet.
        return (Number) value.getValue();
    }
}
