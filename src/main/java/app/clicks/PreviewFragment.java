/*
 * Inflates the preview layout, wires the content and replay views to click handlers and starts the
 * animation state. When the state's live value emits, the fragment marks the animation finished
 * and removes itself.
 */
package app.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.wewhatsapp.R;

import shared.ServiceRegistry;

/**
 * Plays a swipe preview when shown; a tap once it has played moves on past the preview.
 */
public class PreviewFragment extends Fragment {
    public final LazyHolder<AnimationState> animationState = new LazyHolder<>(ActionSource.NONE, AnimationState::new);
    /**
     * Passed to state.start() each time the view is created.
     */
    public long animationParam = 1000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.preview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AnimationState state = this.animationState.getValue();
        state.target = view.findViewById(R.id.preview_content);
        state.logger = ServiceRegistry.get(StickerExperimentLogging.class);
        state.target.setOnClickListener(new ClickHandler(this, 1));
        view.findViewById(R.id.preview_replay).setOnClickListener(new ClickHandler(this, 0));
        // Any emitted value ends the preview; the observer stops with the view's lifecycle.
        state.state.observe(getViewLifecycleOwner(), value -> {
            state.finished = true;
            getParentFragmentManager().beginTransaction().remove(this).commit();
        });
        // Started only after the observer is in place, so an emission on start is not missed.
        state.start(this.animationParam);
    }
}
