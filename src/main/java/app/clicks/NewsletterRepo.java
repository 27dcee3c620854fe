/*
 * Saves per-channel admin metadata in a private shared preferences file. Each value is keyed by
 * the channel's raw string plus a suffix.
 */
package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * The channels' saved admin metadata, written on the repo's own thread.
 */
public class NewsletterRepo {
    public final SharedPreferences prefs;
    /**
     * The single-thread executor runs submitted tasks one at a time, in order; executorProvider
     * always hands back this same executor.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Provider executorProvider = () -> this.executor;

    public NewsletterRepo(Context context) {
        this.prefs = context.getSharedPreferences("newsletters", Context.MODE_PRIVATE);
    }

    public void saveAdminCount(CallPeer owner, int count) {
        // For an owner whose raw string is "x", the key is "x/admin_count"; apply writes to disk
        // asynchronously.
        this.prefs.edit().putInt(owner.rawString + "/admin_count", count).apply();
    }

    public void saveCapabilities(CallPeer owner, Set capabilities) {
        Set<String> names = new HashSet<>();
        for (Object capability : capabilities) {
            // Each capability must be an enum; its constant name is what gets saved, so renaming a
            // constant changes the stored value.
            names.add(((Enum) capability).name());
        }
        this.prefs.edit().putStringSet(owner.rawString + "/capabilities", names).apply();
    }
}
