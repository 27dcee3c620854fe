/*
 * Shows a media count in a single TextView; the first count is drawn by a runnable posted to the
 * main looper, so it runs after onCreate returns. A message listener stays registered with the
 * shared observers from onCreate until onDestroy. deletionCallback marks the result OK before
 * recounting.
 */
package com.lanvedor.storage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.clicks.ActivityBase;
import app.clicks.MediaAdapter;
import app.clicks.MessageListenerAdapter;
import app.clicks.Observers;
import app.clicks.ServiceLocator;

import com.wewhatsapp.R;

/**
 * The storage usage gallery: how many media messages the app keeps. After a deletion it counts
 * them again and tells its caller that media were deleted.
 */
public class StorageUsageGalleryActivity extends ActivityBase {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable refreshRunnable = this::showCount;
    public final MessageListenerAdapter listener = new MessageListenerAdapter(this, 6);
    public Runnable deletionCallback;
    public TextView countView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.countView = new TextView(this);
        setContentView(this.countView);
        this.deletionCallback = () -> {
            // The OK result stays set for the rest of the activity, so after any deletion the
            // caller gets OK even if the user leaves later.
            setResult(RESULT_OK);
            showCount();
        };
        ServiceLocator.get(Observers.class).observers.add(this.listener);
        // Posting defers the first count to the next main-loop pass instead of counting during
        // onCreate.
        this.handler.post(this.refreshRunnable);
    }

    @Override
    protected void onDestroy() {
        ServiceLocator.get(Observers.class).observers.remove(this.listener);
        // Removes a still-pending count so it cannot set text on a destroyed activity.
        this.handler.removeCallbacks(this.refreshRunnable);
        super.onDestroy();
    }

    public void showCount() {
        this.countView.setText(getString(R.string.storage_media_count, MediaAdapter.load(null).size()));
    }
}
