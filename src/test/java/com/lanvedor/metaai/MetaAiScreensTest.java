package com.lanvedor.metaai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.clicks.ChatBarButtonsState;
import app.clicks.ChatBarState;
import app.clicks.ConnectionState;
import app.clicks.HintsAdapter;
import app.clicks.InputMode;
import app.clicks.MetaAiModelTier;
import app.clicks.MetaAiVoiceIndicatorController;
import app.clicks.ModelTierViewModel;
import app.clicks.VisibilityState;

import com.lanvedor.metaai.premium.MetaAiPremiumModelSettingActivity;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;
import com.wewhatsapp.host.Screens;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MetaAiScreensTest {
    @Test
    public void theTierChecksItsOptionAndPremiumShowsTheDescriptionBuiltOnce() throws Exception {
        MetaAiPremiumModelSettingActivity activity = (MetaAiPremiumModelSettingActivity) Screens.open(MetaAiPremiumModelSettingActivity.class);
        CompoundButton premium = (CompoundButton) activity.premiumTierButton.getValue();
        CompoundButton standard = (CompoundButton) activity.standardTierButton.getValue();
        TextView description = (TextView) activity.descriptionStub.peekView();
        assertTrue(standard.isChecked());
        assertEquals(View.GONE, description.getVisibility());

        ((ModelTierViewModel) activity.tierHolder.getValue()).tierState.setValue(MetaAiModelTier.PREMIUM);
        assertTrue(premium.isChecked());
        assertFalse(standard.isChecked());
        assertEquals(View.VISIBLE, description.getVisibility());
        String text = description.getText().toString();
        assertTrue(text, text.startsWith("Assistant can answer") && text.contains("Replies from AI") && text.endsWith("longer. Learn more"));
        URLSpan[] links = ((Spanned) description.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals("https://help.example.com/article/935316661611520", links[0].getURL());
        assertEquals("Learn more", text.substring(((Spanned) description.getText()).getSpanStart(links[0])));

        ((ModelTierViewModel) activity.tierHolder.getValue()).tierState.setValue(MetaAiModelTier.STANDARD);
        assertEquals(View.GONE, description.getVisibility());
        assertTrue(standard.isChecked());
        description.setText("kept");
        ((ModelTierViewModel) activity.tierHolder.getValue()).tierState.setValue(MetaAiModelTier.PREMIUM);
        assertEquals("kept", description.getText().toString());
    }

    @Test
    public void aMissingProviderFailsNamingIt() throws Exception {
        MetaAiPremiumModelSettingActivity activity = (MetaAiPremiumModelSettingActivity) Screens.open(MetaAiPremiumModelSettingActivity.class);
        ((TextView) activity.descriptionStub.peekView()).setText("");
        activity.linkifier = null;
        UninitializedPropertyAccessException thrown = assertThrows(UninitializedPropertyAccessException.class,
                () -> ((ModelTierViewModel) activity.tierHolder.getValue()).tierState.setValue(MetaAiModelTier.PREMIUM));
        assertTrue(thrown.getMessage().contains("linkifier"));
    }

    @Test
    public void theChatBarFollowsTheDraftAndTheVoiceStates() throws Exception {
        MetaAiVoiceMultimodalComposerActivity activity = (MetaAiVoiceMultimodalComposerActivity) Screens.open(MetaAiVoiceMultimodalComposerActivity.class);
        MetaAiVoiceMultimodalComposerViewModel model = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.GONE, View.GONE), visibilities(activity));
        assertEquals("Ask anything", activity.chatBarEntry.getHint().toString());

        activity.chatBarEntry.setText("hello");
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE, View.GONE, View.GONE), visibilities(activity));

        model.chatBarButtonsState.setValue(ChatBarButtonsState.VOICE_LISTENING);
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE, View.GONE), visibilities(activity));
        assertEquals("Listening…", activity.chatBarEntry.getHint().toString());
        assertEquals(View.VISIBLE, activity.voiceBar.getVisibility());
        assertTrue(activity.voiceBar.isActivated());

        model.chatBarButtonsState.setValue(ChatBarButtonsState.VOICE_ERROR);
        assertEquals(View.VISIBLE, activity.retryConnectionBtn.getVisibility());
        assertEquals(View.GONE, activity.voiceBar.getVisibility());
        activity.textModeState.setValue(true);
        model.chatBarButtonsState.setValue(ChatBarButtonsState.VOICE_ERROR);
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE, View.GONE), visibilities(activity));
        assertEquals(ChatBarState.DISABLED, model.chatBarState.getValue());
        assertEquals(VisibilityState.VISIBLE, model.chatBarVisibility.getValue());
        assertEquals("Ask anything", activity.chatBarEntry.getHint().toString());

        model.chatBarState.setValue(ChatBarState.MUTED);
        model.chatBarButtonsState.setValue(ChatBarButtonsState.VOICE_CONNECTING);
        assertEquals(ChatBarState.MUTED, model.chatBarState.getValue());
        model.inputMode.setValue(InputMode.VOICE);
        model.chatBarButtonsState.setValue(ChatBarButtonsState.VOICE_CONNECTING);
        assertEquals(ChatBarState.DISABLED, model.chatBarState.getValue());
    }

    @Test
    public void hintsReplaceTheCarouselOnlyWhileItShowsAndATapFillsTheEntry() throws Exception {
        MetaAiVoiceMultimodalComposerActivity activity = (MetaAiVoiceMultimodalComposerActivity) Screens.open(MetaAiVoiceMultimodalComposerActivity.class);
        MetaAiVoiceMultimodalComposerViewModel model = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
        assertEquals(3, activity.hintsCarousel.getAdapter().getItemCount());

        model.hints.setValue(Arrays.asList("  ", " Tell a joke "));
        HintsAdapter adapter = (HintsAdapter) activity.hintsCarousel.getAdapter();
        assertEquals(List.of("Tell a joke"), adapter.getCurrentList());
        model.hints.setValue(List.of());
        activity.hintsCarousel.setVisibility(View.GONE);
        model.hints.setValue(List.of("Other"));
        assertSame(adapter, activity.hintsCarousel.getAdapter());

        activity.hintsCarousel.setVisibility(View.VISIBLE);
        Screens.idle();
        activity.hintsCarousel.getChildAt(0).performClick();
        assertEquals("Tell a joke", activity.chatBarEntry.getText().toString());
        assertEquals(ChatBarButtonsState.HAS_TEXT, model.chatBarButtonsState.getValue());
    }

    @Test
    public void voiceControlsFollowTheStatusAndTheMutes() throws Exception {
        MetaAiVoiceMultimodalComposerActivity activity = (MetaAiVoiceMultimodalComposerActivity) Screens.open(MetaAiVoiceMultimodalComposerActivity.class);
        MetaAiVoiceIndicatorController controller = activity.voiceIndicatorController;
        controller.voiceViewModel.connectionState.setValue(ConnectionState.CONNECTING);
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.VISIBLE), controls(controller));
        controller.voiceViewModel.connectionState.setValue(ConnectionState.DISCONNECTED);
        assertEquals(Arrays.asList(View.GONE, View.GONE, View.GONE), controls(controller));
        controller.voiceViewModel.connectionState.setValue(ConnectionState.LISTENING);
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE), controls(controller));

        assertEquals("Mute microphone", controller.micButton.getContentDescription());
        controller.voiceViewModel.micMuted.setValue(true);
        assertEquals("Unmute microphone", controller.micButton.getContentDescription());
        assertEquals(0xFFE53935, controller.micButton.getImageTintList().getDefaultColor());

        controller.voiceViewModel.speakerMuted.setValue(true);
        assertNull(controller.statusIndicator.state);
        assertEquals("Unmute speaker", controller.speakerButton.getContentDescription());
        controller.voiceViewModel.connectionState.setValue(ConnectionState.RESPONDING);
        controller.voiceViewModel.speakerMuted.setValue(false);
        assertEquals(ConnectionState.RESPONDING, controller.indicatorViews.statusIndicator.state);
        controller.voiceViewModel.speakerMuted.setValue(true);
        assertEquals(ConnectionState.LISTENING, controller.statusIndicator.state);
        assertEquals(ConnectionState.LISTENING, controller.speechIndicator.state);
        assertEquals(ConnectionState.LISTENING, controller.indicatorViews.speechIndicator.state);
        assertEquals("Unmute speaker", controller.speakerButton.getContentDescription());
    }

    private static List<Integer> visibilities(MetaAiVoiceMultimodalComposerActivity activity) {
        return Arrays.asList(activity.leadingButton.getVisibility(), activity.sendBtn.getVisibility(), activity.trailingButton.getVisibility(),
                activity.retryConnectionBtn.getVisibility());
    }

    private static List<Integer> controls(MetaAiVoiceIndicatorController controller) {
        return Arrays.asList(controller.micButton.getVisibility(), controller.speakerButton.getVisibility(), controller.progressView.getVisibility());
    }
}
