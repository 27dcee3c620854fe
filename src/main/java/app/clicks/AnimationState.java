/*
 * Holds a view and the animator that shakes it sideways, along with a live state, a logger and a
 * finished flag.
 */
package app.clicks;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

public class AnimationState {
    public final MutableLiveData<Object> state = new MutableLiveData<>();
    public View target;
    public Animator animator;
    public StickerExperimentLogging logger;
    public boolean finished;

    public void start(long duration) {
        // Cancels the previous shake first, so the old and new animators do not both drive the
        // view.
        if (this.animator != null) {
            this.animator.cancel();
        }
        // Slides the view left by a third of its width and back over the duration; a 300 px wide
        // view reaches -100 px.
        this.animator = ObjectAnimator.ofFloat(this.target, View.TRANSLATION_X, 0f, -this.target.getWidth() / 3f, 0f).setDuration(duration);
        this.animator.start();
    }
}
