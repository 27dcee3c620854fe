/*
 * The app's base activity. launchIntent hands each intent to the ActivityStarter held in
 * navigator, which starts it with this activity as the context.
 */
package app.clicks;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's activities.
 */
public class ActivityBase extends AppCompatActivity {
    public final ActivityStarter navigator = new ActivityStarter();

    public void launchIntent(Intent intent) {
        this.navigator.start(this, intent);
    }
}
