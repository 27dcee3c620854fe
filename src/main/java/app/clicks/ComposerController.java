/*
 * Wires up a media composer screen in its constructor. It finds the title bar, builds a
 * ToolController over the send and tool picker views, and gives each of four buttons a
 * ClickHandler made from this controller and an action id. It hooks the stage manager so that a
 * fade-in plays on every stage change. isBusy reads the activity's task runner to tell whether a
 * callback is still held.
 */
package app.clicks;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.lanvedor.mediacomposer.ComposerStateManager;
import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;
import com.wewhatsapp.R;

import shared.ServiceRegistry;

public class ComposerController {
    public final ActivityHolder<MediaComposerActivity> activityHolder;
    public final TitleBarView titleBar;
    public final ComposerStateManager stateManager;
    public final ComposerMetrics metrics = ServiceRegistry.get(ComposerMetrics.class);
    public final StickerExperimentLogging logger = ServiceRegistry.get(StickerExperimentLogging.class);
    public final ToolController toolController;
    public final Animator transitionAnimator;
    public boolean locked;

    public ComposerController(MediaComposerActivity activity) {
        this.activityHolder = new ActivityHolder<>(activity);
        this.titleBar = activity.findViewById(R.id.title_bar);
        this.stateManager = activity.stateManager;
        this.toolController = new ToolController(activity, activity.findViewById(R.id.send), activity.findViewById(R.id.tool_picker));
        // With no confirm_send extra in the launch intent, confirmation stays off.
        this.toolController.confirmState.enabled = activity.getIntent().getBooleanExtra("confirm_send", false);
        // Fades the content from half to full opacity over 250 ms, and one animator instance is
        // kept for every stage change.
        this.transitionAnimator = ObjectAnimator.ofFloat(activity.findViewById(R.id.composer_content), View.ALPHA, 0.5f, 1f).setDuration(250);
        // Assigning here replaces any listener the stage manager held before.
        this.stateManager.onStageChanged = this.transitionAnimator::start;
        // Each pair is a view id and then the action id given to ClickHandler, e.g. the send
        // button gets 13 and the doodle button gets 6.
        int[][] clicks = {{R.id.doodle, 6}, {R.id.quality, 7}, {R.id.tools, 12}, {R.id.send, 13}};
        for (int[] click : clicks) {
            activity.findViewById(click[0]).setOnClickListener(new ClickHandler(this, click[1]));
        }
    }

    /**
     * Busy while sent media waits for the user to close the composer.
     */
    public boolean isBusy() {
        // Only a non-null referent in callbackRef counts as busy. Once that reference is cleared,
        // the composer reports idle.
        return this.activityHolder.activity.taskRunner.callbackRef.get() != null;
    }
}
