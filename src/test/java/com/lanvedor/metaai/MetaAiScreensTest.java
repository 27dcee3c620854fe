/*
 * Robolectric tests that open two screens, the premium model setting screen and the voice
 * multimodal composer, with Screens.open. Each test clicks views or sets values on the screen's
 * view model or on the voice indicator controller. It then reads the result back from the views:
 * checked state, visibility codes, hints, adapter contents or indicator states. The two private
 * helpers gather several visibility codes into one ordered list. For example, List.of(0, 8, 8, 8)
 * means the first view is VISIBLE and the other three are GONE.
 */
package com.lanvedor.metaai;

import static org.junit.Assert.assertEquals;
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
import app.clicks.InputMode;
import app.clicks.MetaAiVoiceIndicatorController;

import com.lanvedor.metaai.premium.MetaAiPremiumModelSettingActivity;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;
import com.wewhatsapp.host.Screens;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MetaAiScreensTest {
    /**
     * The standard tier starts checked and its description stub is already inflated but GONE. A
     * premium click checks premium, shows the description, and gives it spanned text ending in
     * "Learn more" that carries a URLSpan to the help article.
     */
    @Test
    public void theTierChecksItsOptionAndBuildsTheLinkedDescriptionOnce() throws Exception {
        MetaAiPremiumModelSettingActivity activity = (MetaAiPremiumModelSettingActivity) Screens.open(MetaAiPremiumModelSettingActivity.class);
        TextView description = (TextView) activity.descriptionStub.peekView();
        assertTrue(((CompoundButton) activity.standardTierButton.getValue()).isChecked());
        assertEquals(View.GONE, description.getVisibility());

        ((View) activity.premiumTierButton.getValue()).performClick();
        assertTrue(((CompoundButton) activity.premiumTierButton.getValue()).isChecked());
        assertEquals(View.VISIBLE, description.getVisibility());
        Spanned text = (Spanned) description.getText();
        // The actual text is passed as the failure message, so a failed match prints what was
        // shown. The ".*" lets the middle wording vary.
        assertTrue(text.toString(), text.toString().matches("Assistant can answer .* from AI may take longer\\. Learn more"));
        URLSpan link = text.getSpans(0, text.length(), URLSpan.class)[0];
        assertEquals("https://help.example.com/article/935316661611520", link.getURL());

        // Replace the text with "kept" and click premium again. If the text survives, the click
        // did not rebuild the description while it already held text.
        description.setText("kept");
        ((View) activity.premiumTierButton.getValue()).performClick();
        assertEquals("kept", description.getText().toString());
        // With the text emptied and linkifier nulled, the next tier click throws
        // UninitializedPropertyAccessException naming linkifier. So once the description is empty,
        // a click reaches the linkifier again.
        description.setText("");
        activity.linkifier = null;
        assertTrue(assertThrows(UninitializedPropertyAccessException.class, ((View) activity.standardTierButton.getValue())::performClick)
                .getMessage().contains("linkifier"));
    }

    /**
     * visibilities() reports leading, send, trailing and retry, in that order. An empty draft
     * shows only the leading button, and typing "hello" swaps it for the send button.
     */
    @Test
    public void theChatBarFollowsTheDraftAndTheVoiceStates() throws Exception {
        MetaAiVoiceMultimodalComposerActivity activity = (MetaAiVoiceMultimodalComposerActivity) Screens.open(MetaAiVoiceMultimodalComposerActivity.class);
        MetaAiVoiceMultimodalComposerViewModel model = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
        assertEquals(List.of(0, 8, 8, 8), visibilities(activity));
        activity.chatBarEntry.setText("hello");
        assertEquals(List.of(8, 0, 8, 8), visibilities(activity));

        // VOICE_LISTENING shows only the trailing button, activates the voice bar and changes the
        // entry hint to "Listening…".
        model.chatBarButtonsState.setValue(ChatBarButtonsState.VOICE_LISTENING);
        assertEquals(List.of(8, 8, 0, 8), visibilities(activity));
        assertTrue(activity.voiceBar.isActivated() && activity.chatBarEntry.getHint().toString().equals("Listening…"));

        // In the default mode, VOICE_ERROR shows retry and hides the voice bar.
        model.chatBarButtonsState.setValue(ChatBarButtonsState.VOICE_ERROR);
        assertEquals(View.VISIBLE, activity.retryConnectionBtn.getVisibility());
        assertEquals(View.GONE, activity.voiceBar.getVisibility());
        // Once textModeState is true, the same VOICE_ERROR keeps the trailing button and hides
        // retry. It also sets the chat bar to DISABLED and restores the "Ask anything" hint.
        activity.textModeState.setValue(true);
        model.chatBarButtonsState.setValue(ChatBarButtonsState.VOICE_ERROR);
        assertEquals(List.of(8, 8, 0, 8), visibilities(activity));
        assertEquals(ChatBarState.DISABLED, model.chatBarState.getValue());
        assertEquals("Ask anything", activity.chatBarEntry.getHint().toString());

        // A MUTED chat bar survives VOICE_CONNECTING before inputMode is set to VOICE. After that,
        // the same button state forces DISABLED.
        model.chatBarState.setValue(ChatBarState.MUTED);
        model.chatBarButtonsState.setValue(ChatBarButtonsState.VOICE_CONNECTING);
        assertEquals(ChatBarState.MUTED, model.chatBarState.getValue());
        model.inputMode.setValue(InputMode.VOICE);
        model.chatBarButtonsState.setValue(ChatBarButtonsState.VOICE_CONNECTING);
        assertEquals(ChatBarState.DISABLED, model.chatBarState.getValue());
    }

    /**
     * The carousel starts with three hints. The new list of a blank string and " Tell a joke "
     * leaves one item; the tap below shows that item is trimmed.
     */
    @Test
    public void hintsReplaceTheCarouselWhileItShowsAndATapFillsTheEntry() throws Exception {
        MetaAiVoiceMultimodalComposerActivity activity = (MetaAiVoiceMultimodalComposerActivity) Screens.open(MetaAiVoiceMultimodalComposerActivity.class);
        MetaAiVoiceMultimodalComposerViewModel model = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
        assertEquals(3, activity.hintsCarousel.getAdapter().getItemCount());
        model.hints.setValue(List.of("  ", " Tell a joke "));
        // Keep this adapter to prove the next two updates do not replace it.
        Object adapter = activity.hintsCarousel.getAdapter();
        assertEquals(1, activity.hintsCarousel.getAdapter().getItemCount());
        // Neither the empty list nor "Other", set while the carousel is INVISIBLE, swaps the
        // adapter captured above.
        model.hints.setValue(List.of());
        activity.hintsCarousel.setVisibility(View.INVISIBLE);
        model.hints.setValue(List.of("Other"));
        assertSame(adapter, activity.hintsCarousel.getAdapter());

        activity.hintsCarousel.setVisibility(View.VISIBLE);
        // Idling runs pending layout work so the carousel has a child view to tap.
        Screens.idle();
        activity.hintsCarousel.getChildAt(0).performClick();
        assertEquals("Tell a joke", activity.chatBarEntry.getText().toString());
        // A tapped hint fills the entry with its trimmed text, which moves the buttons to
        // HAS_TEXT.
        assertEquals(ChatBarButtonsState.HAS_TEXT, model.chatBarButtonsState.getValue());
    }

    /**
     * controls() reports mic, speaker and progress. CONNECTING shows only progress, DISCONNECTED
     * hides all three, and LISTENING shows mic and speaker.
     */
    @Test
    public void voiceControlsFollowTheStatusAndTheMutes() throws Exception {
        MetaAiVoiceMultimodalComposerActivity activity = (MetaAiVoiceMultimodalComposerActivity) Screens.open(MetaAiVoiceMultimodalComposerActivity.class);
        MetaAiVoiceIndicatorController controller = activity.voiceIndicatorController;
        controller.voiceViewModel.connectionState.setValue(ConnectionState.CONNECTING);
        assertEquals(List.of(8, 8, 0), controls(controller));
        controller.voiceViewModel.connectionState.setValue(ConnectionState.DISCONNECTED);
        assertEquals(List.of(8, 8, 8), controls(controller));
        controller.voiceViewModel.connectionState.setValue(ConnectionState.LISTENING);
        assertEquals(List.of(0, 0, 8), controls(controller));

        assertEquals("Mute microphone", controller.micButton.getContentDescription());
        // The mic button's content description flips between "Mute microphone" and "Unmute
        // microphone" as micMuted changes.
        controller.voiceViewModel.micMuted.setValue(true);
        assertEquals("Unmute microphone", controller.micButton.getContentDescription());
        // A muted speaker while LISTENING leaves the controller's statusIndicator with a null
        // state.
        controller.voiceViewModel.speakerMuted.setValue(true);
        assertNull(controller.statusIndicator.state);

        // In RESPONDING, unmuting puts RESPONDING on the status indicator inside indicatorViews.
        // Muting again sets the controller's status and speech indicators, and the one inside
        // indicatorViews, back to LISTENING.
        controller.voiceViewModel.connectionState.setValue(ConnectionState.RESPONDING);
        controller.voiceViewModel.speakerMuted.setValue(false);
        assertEquals(ConnectionState.RESPONDING, controller.indicatorViews.statusIndicator.state);
        controller.voiceViewModel.speakerMuted.setValue(true);
        assertEquals(List.of(ConnectionState.LISTENING, ConnectionState.LISTENING, ConnectionState.LISTENING), List.of(controller.statusIndicator.state,
                controller.speechIndicator.state, controller.indicatorViews.speechIndicator.state));
    }

    /**
     * Lists compare by position, so every expected list in the tests follows this order. A value
     * of 8 is View.GONE and 0 is View.VISIBLE.
     */
    private static List<Integer> visibilities(MetaAiVoiceMultimodalComposerActivity activity) {
        return List.of(activity.leadingButton.getVisibility(), activity.sendBtn.getVisibility(), activity.trailingButton.getVisibility(),
                activity.retryConnectionBtn.getVisibility());
    }

    /**
     * Order is mic, speaker, progress, and it must match the expected lists above.
     */
    private static List<Integer> controls(MetaAiVoiceIndicatorController controller) {
        return List.of(controller.micButton.getVisibility(), controller.speakerButton.getVisibility(), controller.progressView.getVisibility());
    }
}
