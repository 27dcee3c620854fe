/*
 * Times one interval on the elapsed-time clock, which keeps counting through deep sleep and
 * ignores wall-clock changes. start() records the moment; end() logs the span and then clears it.
 */
package app.clicks;

import android.os.SystemClock;

import com.lanvedor.util.Log;

/**
 * Measures the time from start() to end() or stop(); end() logs it.
 */
public class PerfTracker {
    public final String name;
    /**
     * -1 means not running, so getMillis() gives 0 after stop() or end(), or before any start().
     */
    public long startedAt = -1;

    public PerfTracker(String name) {
        this.name = name;
    }

    public void start() {
        this.startedAt = SystemClock.elapsedRealtime();
    }

    public boolean isRunning() {
        return this.startedAt >= 0;
    }

    public long getMillis() {
        return isRunning() ? SystemClock.elapsedRealtime() - this.startedAt : 0;
    }

    public void stop() {
        this.startedAt = -1;
    }

    public void end() {
        Log.i(this.name + " took " + getMillis() + " ms");
        stop();
    }
}
