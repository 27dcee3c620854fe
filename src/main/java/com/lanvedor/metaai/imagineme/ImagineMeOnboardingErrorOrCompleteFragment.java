/*
 * Builds a column in code with a title, a retry button and a done button, and redraws them each
 * time the view model's state changes. The title comes from a string array picked by state, and a
 * retake state opens the tips sheet, whose dismissal removes this fragment.
 */
package com.lanvedor.metaai.imagineme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.clicks.AssistantViews;
import app.clicks.ClickHandler2;
import app.clicks.ImagineMeState;
import app.clicks.ImagineMeViewModel;
import app.clicks.LazyHolder;
import app.clicks.ViewModelUtils;

import com.wewhatsapp.R;

import kotlin.Unit;

/**
 * The end of the Imagine Me onboarding: the images being made, an error to retry, or done. When
 * the selfies must be taken again it shows the retake tips, and closing them goes back to the
 * camera.
 */
public class ImagineMeOnboardingErrorOrCompleteFragment extends Fragment {
    /**
     * Scoped to the activity, so this is the same view model the onboarding activity fills in
     * uploadSelfies.
     */
    public final LazyHolder<ImagineMeViewModel> viewModel = ViewModelUtils.lazy(this::requireActivity, ImagineMeViewModel.class);
    public Button retry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ViewGroup root = AssistantViews.column(inflater.getContext());
        root.setBackgroundResource(android.R.color.white);
        // Clickable so that touches stop here and do not reach the camera fragment laid out
        // beneath it in the same container.
        root.setClickable(true);
        TextView title = AssistantViews.add(root, new TextView(root.getContext()), R.string.imagine_me_setting, null);
        this.retry = AssistantViews.add(root, new Button(root.getContext()), R.string.imagine_me_retry, new ClickHandler2(this, 3));
        AssistantViews.add(root, new Button(root.getContext()), R.string.assistant_done, new ClickHandler2(this, 4));
        this.viewModel.get().state.observe(getViewLifecycleOwner(), state -> {
            // The array needs one entry per state in enum order: a state with ordinal 2 shows the
            // third string.
            title.setText(getResources().getStringArray(R.array.imagine_me_states)[state.ordinal()]);
            // Retry shows only in ERROR_IDLE and is gone in every other state.
            this.retry.setVisibility(state == ImagineMeState.ERROR_IDLE ? View.VISIBLE : View.GONE);
            if (state == ImagineMeState.RETAKE) {
                ImagineMeRetakePhotoNuxBottomSheet sheet = new ImagineMeRetakePhotoNuxBottomSheet();
                sheet.dismissCallback = () -> {
                    // Removing this fragment uncovers the camera fragment underneath.
                    getParentFragmentManager().beginTransaction().remove(this).commit();
                    return Unit.INSTANCE;
                };
                sheet.show(getChildFragmentManager(), "ImagineMeRetakePhotoNuxBottomSheet");
            }
        });
        return root;
    }
}
