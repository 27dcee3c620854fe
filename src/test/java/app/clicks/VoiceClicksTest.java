package app.clicks;

import static app.clicks.ClickHandler2Test.logged;
import static app.clicks.ClickHandler2Test.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;
import com.lanvedor.metaai.voice.ui.AiVoiceDisclosureForFabBottomSheet;
import com.lanvedor.metaai.voice.ui.AiVoiceDisclosureForWaveformBottomSheet;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceInputBottomSheet;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;
import com.lanvedor.metaai.writewithai.RewriteFeedbackBottomSheetFragment;
import com.wewhatsapp.R;
import com.wewhatsapp.host.Screens;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import shared.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class VoiceClicksTest {
    private static void click(View view) {
        view.performClick();
        Screens.idle();
    }

    @Test
    public void theVoiceComposerButtons() throws Exception {
        MetaAiVoiceMultimodalComposerActivity activity = (MetaAiVoiceMultimodalComposerActivity) Screens.open(MetaAiVoiceMultimodalComposerActivity.class);
        MetaAiVoiceMultimodalComposerViewModel model = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
        ShadowActivity shadow = shadowOf(activity);
        ViewGroup actions = activity.findViewById(R.id.composer_actions);
        click(activity.retryConnectionBtn);
        assertEquals(ChatBarButtonsState.VOICE_LISTENING, model.chatBarButtonsState.getValue());
        click(activity.banner.textView);
        assertEquals("https://help.example.com/article/meta-ai-voice-experience-learn-more", shadow.getNextStartedActivity().getDataString());
        assertEquals(View.GONE, activity.banner.getVisibility());

        activity.chatBarEntry.setText("draft");
        click(actions.getChildAt(1));
        assertEquals("meta_ai@bot", shadow.getNextStartedActivityForResult().intent.getStringExtra("jid"));
        assertEquals("", activity.chatBarEntry.getText().toString());
        click(actions.getChildAt(2));
        Intent memory = shadow.getNextStartedActivity();
        assertEquals("com.lanvedor.bot.botmemory.MemoryActivity meta_ai@bot", memory.getComponent().getClassName() + " " + memory.getStringExtra("memoryBotJidKey"));
        click(actions.getChildAt(3));
        assertEquals(ConnectionState.LISTENING, activity.voiceIndicatorController.voiceViewModel.connectionState.getValue());

        click(activity.leadingButton);
        assertEquals(InputMode.VOICE, model.inputMode.getValue());
        assertEquals("Explain a recipe step by step", activity.hintBanner.getText().toString());
        assertEquals(List.of("138"), logged());
        click(actions.getChildAt(4));
        assertTrue(model.inputButton.getValue());
        model.voiceState.setValue(VoiceState.MUTE);
        click(activity.leadingButton);
        assertEquals(VoiceState.LISTENING, model.voiceState.getValue());

        activity.chatBarEntry.setText("hello");
        click(activity.sendBtn);
        assertEquals("", activity.chatBarEntry.getText().toString());
        assertEquals("hello", ServiceRegistry.get(VoiceController.class).sent.get(0)[2]);
        click(activity.trailingButton);
        assertEquals(ChatBarButtonsState.VOICE_MUTED, model.chatBarButtonsState.getValue());
        click(activity.trailingButton);
        assertEquals(VoiceState.LISTENING, model.voiceState.getValue());
        click(actions.getChildAt(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theComposerIgnoresAnEmptySendAndAGroupChatAndShowsAFailedRetry() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetaAiVoiceMultimodalComposerActivity.class).putExtra("jid", "123@g.us");
        MetaAiVoiceMultimodalComposerActivity activity = Robolectric.buildActivity(MetaAiVoiceMultimodalComposerActivity.class, intent).setup().get();
        click(activity.sendBtn);
        ViewGroup actions = activity.findViewById(R.id.composer_actions);
        click(actions.getChildAt(1));
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
        ServiceRegistry.get(VoiceController.class).reachable = false;
        click(activity.retryConnectionBtn);
        assertEquals(ChatBarButtonsState.VOICE_ERROR, MetaAiVoiceMultimodalComposerActivity.getViewModel(activity).chatBarButtonsState.getValue());
        assertTrue(ServiceRegistry.get(VoiceController.class).sent.isEmpty());
    }

    @Test
    public void voiceDisclosuresAndRewriteFeedbackRecordLogAndClose() {
        List<String> calls = new ArrayList<>();
        AiVoiceDisclosureForFabBottomSheet fab = Screens.show(new AiVoiceDisclosureForFabBottomSheet());
        fab.doneCallback = () -> calls.add("done") ? Unit.INSTANCE : null;
        ((CompoundButton) fab.getDialog().findViewById(R.id.sheet_switch)).setChecked(false);
        prefs("meta_ai").edit().putBoolean("meta_ai_default_voice_preference", true).commit();
        click(fab.getDialog().findViewById(R.id.sheet_primary));
        assertFalse(prefs("meta_ai").getBoolean("meta_ai_default_voice_preference", true));
        assertFalse(((LogEvent) ServiceRegistry.get(AppService.class).events.get(0)).enabled);
        AiVoiceDisclosureForFabBottomSheet fabAgain = Screens.show(new AiVoiceDisclosureForFabBottomSheet());
        fabAgain.dismissCallback = () -> calls.add("dismissed") ? Unit.INSTANCE : null;
        click(fabAgain.getDialog().findViewById(R.id.close));

        for (int id : new int[] {R.id.sheet_primary, R.id.close}) {
            AiVoiceDisclosureForWaveformBottomSheet waveform = new AiVoiceDisclosureForWaveformBottomSheet();
            waveform.source = 5;
            waveform.doneCallback = () -> calls.add("waveform done") ? Unit.INSTANCE : null;
            waveform.callback = () -> calls.add("waveform closed") ? Unit.INSTANCE : null;
            click(Screens.show(waveform).getDialog().findViewById(id));
        }
        assertTrue(prefs("meta_ai").getBoolean("meta_ai_voice_disclosure_shown_5", false));
        RewriteFeedbackBottomSheetFragment feedback = Screens.show(new RewriteFeedbackBottomSheetFragment());
        feedback.onDone = () -> calls.add("feedback") ? Unit.INSTANCE : null;
        click(feedback.getDialog().findViewById(R.id.sheet_primary));
        for (DialogFragment sheet : List.of(fab, fabAgain, feedback)) {
            assertFalse(sheet.isAdded());
        }
        assertEquals(List.of("done", "dismissed", "waveform done", "waveform closed", "feedback"), calls);
        assertEquals(List.of("187/28", "73/5"), logged());
    }

    @Test
    public void theVoiceInputSheetControls() {
        MetaAiVoiceInputBottomSheet sheet = Screens.show(new MetaAiVoiceInputBottomSheet());
        MetaAiVoiceViewModel model = sheet.viewModelHolder.get();
        ViewGroup root = (ViewGroup) sheet.getView();
        VoiceController voice = ServiceRegistry.get(VoiceController.class);
        click(root.getChildAt(2));
        assertEquals("Listening…", ((android.widget.TextView) root.getChildAt(0)).getText().toString());
        click(root.getChildAt(3));
        click(root.getChildAt(3));
        assertEquals(ConnectionState.THINKING, model.connectionState.getValue());
        click(root.getChildAt(5));
        assertTrue(model.muteFlag.getValue() && voice.muted);
        click(root.getChildAt(5));
        assertFalse(model.muteFlag.getValue() || voice.muted);
        click(root.getChildAt(4));
        assertEquals(ConnectionState.IDLE, model.connectionState.getValue());
        assertFalse(voice.connected);

        model.draft.setValue("said");
        click(root.getChildAt(6));
        assertEquals("", model.draft.getValue());
        assertEquals(ConnectionState.CONNECTING, model.connectionState.getValue());
        Intent composer = shadowOf(sheet.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(MetaAiVoiceMultimodalComposerActivity.class.getName(), composer.getComponent().getClassName());
        click(root.getChildAt(7));
        Intent tier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("meta_ai@bot 40", tier.getStringExtra("jid") + " " + tier.getIntExtra("entry_point", 0));
        assertEquals(ConnectionState.IDLE, model.connectionState.getValue());
    }
}
