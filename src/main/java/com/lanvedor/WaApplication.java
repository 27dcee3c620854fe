package com.lanvedor;

import android.app.Application;

import app.clicks.ChatConnection;
import app.clicks.ComposerLazy;
import app.clicks.Observers;
import app.clicks.ProfileObserver;

import shared.ServiceRegistry;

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
        // The connection to the chat server takes what the senders post; the profile observer
        // hears the profile changes the app's observers are told of.
        ServiceRegistry.get(ChatConnection.class);
        ServiceRegistry.get(Observers.class).observers.add(new ProfileObserver(ComposerLazy.create()));
    }

    public static WaApplication get() {
        if (current == null) {
            throw new IllegalStateException("The application has not been created");
        }
        return current;
    }
}
