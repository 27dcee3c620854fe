/*
 * Static helpers that build small objects: an event field map, intents and flags, services from
 * ServiceLocator, and typed values obtained by casting.
 */
package app.clicks;

import android.content.Intent;

import core.AbPropsReader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class IntentBuilder {
    private IntentBuilder() {
    }

    /**
     * The fields of an event that happens now: its time in milliseconds.
     */
    public static Map<String, Object> createEvent() {
        Map<String, Object> event = new HashMap<>();
        // This is wall-clock time, so it jumps whenever the device clock is changed.
        event.put("time", System.currentTimeMillis());
        return event;
    }

    public static Executor createExecutor() {
        // Looks the executor up on every call, with no caching.
        return ServiceLocator.get(Executor.class);
    }

    public static <K, V> Map<K, V> createMap() {
        return new HashMap<>();
    }

    public static EventSink createEventSink() {
        return ServiceLocator.get(EventSink.class);
    }

    public static ParticipantRecord nextRecord(Iterator<?> iterator) {
        // This is an unchecked cast. An element of another type throws ClassCastException, and an
        // exhausted iterator throws NoSuchElementException.
        return (ParticipantRecord) iterator.next();
    }

    public static ChatJid nextJid(Iterator<?> iterator) {
        return (ChatJid) iterator.next();
    }

    public static AbProps getFeatureGate(AbPropsReader config) {
        // A reader that is not an AbProps throws ClassCastException here.
        return (AbProps) config;
    }

    public static int defaultFlags() {
        return Intent.FLAG_ACTIVITY_CLEAR_TOP;
    }

    public static Intent newIntent() {
        return new Intent();
    }
}
