/*
 * On first creation the activity fills a bare FrameLayout with the conversations fragment. For
 * each of the kinds 27, 28, 35, 36 and 49 it then stores a fresh PostTarget and binds it through
 * DispatchingCallback. String results arrive through handleStringResult, which shows them as long
 * toasts.
 */
package com.lanvedor.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.clicks.Dispatcher;
import app.clicks.DispatchingCallback;
import app.clicks.PostTarget;
import app.clicks.TaskHolder;

import com.lanvedor.conversationslist.ConversationsFragment;
import com.wewhatsapp.R;

/**
 * The app's home: the chats list. Each of its events is observed with the DispatchingCallback
 * kind of its index.
 */
public class HomeActivity extends Dispatcher {
    public final TaskHolder taskHolder = new TaskHolder();
    /**
     * Sized 50 so an event kind can index it directly; only the five slots filled in onCreate are
     * non-null.
     */
    public final PostTarget[] events = new PostTarget[50];

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.home_content);
        setContentView(content);
        // After recreation the fragment manager restores the fragment, so adding it again would
        // stack a second copy.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.home_content, new ConversationsFragment()).commitNow();
        }
        for (int kind : new int[] {27, 28, 35, 36, 49}) {
            this.events[kind] = new PostTarget();
            // Kind 27 is bound with taskHolder as its receiver; the other four kinds use the
            // activity itself.
            DispatchingCallback.bindWithArg(this, this.events[kind], kind == 27 ? this.taskHolder : this, kind);
        }
    }

    public static void handleStringResult(HomeActivity activity, String result) {
        // TextUtils.isEmpty is true for null as well as "", so neither shows a toast.
        if (!TextUtils.isEmpty(result)) {
            Toast.makeText(activity, result, Toast.LENGTH_LONG).show();
        }
    }
}
