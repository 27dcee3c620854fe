package app.clicks;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationState {
    public final MutableState<Object> state = new MutableState<>();
    public View target;
    public Animator animator;
    public StickerExperimentLogging logger;
    public boolean finished;

    public void start(long duration) {
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.animator = ObjectAnimator.ofFloat(this.target, View.TRANSLATION_X, 0f, -this.target.getWidth() / 3f, 0f).setDuration(duration);
        this.animator.start();
    }
}
