/*
 * Accumulates the update kinds for each peer; a repeated kind is stored only once.
 */
package app.clicks;

import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The kinds of update each newsletter has had.
 */
public class UpdateTracker {
    public final Map<CallPeer, Set<UpdateType>> updates = new ConcurrentHashMap<>();

    public synchronized void track(CallPeer peer, UpdateType type) {
        // The lock guards the EnumSet add, which the concurrent map does not protect.
        this.updates.computeIfAbsent(peer, key -> EnumSet.noneOf(UpdateType.class)).add(type);
    }
}
