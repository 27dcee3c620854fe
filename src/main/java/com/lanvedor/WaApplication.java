package com.lanvedor;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application. It holds the instances that the service registry hands out, so each
 * running application has its own set.
 */
public class WaApplication extends Application {
    private static WaApplication current;
    public final Map<Object, Object> services = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
    }

    public static WaApplication get() {
        if (current == null) {
            throw new IllegalStateException("The application has not been created");
        }
        return current;
    }
}
