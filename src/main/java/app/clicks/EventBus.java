package app.clicks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import dagger.Lazy;

/**
 * Delivers each task posted on a channel to the handlers subscribed to that channel and to those
 * subscribed under null, to every channel: on the main thread for ActionSource.MAIN, else on the
 * bus's executor.
 */
public class EventBus {
    public final Lazy<Executor> executor;
    public final ActionSource source;
    public final Map<Object, List<Consumer<Object>>> handlers;

    public EventBus(Lazy executor, ActionSource source) {
        this(executor, source, 0);
    }

    public EventBus(Lazy executor, ActionSource source, int channels) {
        this.executor = executor;
        this.source = source;
        this.handlers = new HashMap<>(channels);
    }

    public synchronized void subscribe(Object channel, Consumer<Object> handler) {
        this.handlers.computeIfAbsent(channel, key -> new ArrayList<>()).add(handler);
    }

    public void post(Object channel, Object task) {
        Runnable delivery = () -> {
            List<Consumer<Object>> subscribed;
            synchronized (this) {
                subscribed = new ArrayList<>(this.handlers.getOrDefault(channel, new ArrayList<>()));
                subscribed.addAll(this.handlers.getOrDefault(null, new ArrayList<>()));
            }
            for (Consumer<Object> handler : subscribed) {
                handler.accept(task);
            }
        };
        if (this.source == ActionSource.MAIN) {
            new Handler(Looper.getMainLooper()).post(delivery);
        } else {
            this.executor.get().execute(delivery);
        }
    }
}
