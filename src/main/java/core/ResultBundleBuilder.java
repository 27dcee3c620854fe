package core;

import android.os.Bundle;

public final class ResultBundleBuilder {
    private ResultBundleBuilder() {
    }

    public static Bundle toBundle(ValuePair[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (ValuePair pair : pairs) {
            bundle.putBoolean(pair.key, (Boolean) pair.value);
        }
        return bundle;
    }
}
