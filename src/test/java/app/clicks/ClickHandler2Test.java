/*
 * Robolectric click tests that open each screen through Screens, press its child views by position
 * and then check view state, shared preferences, started activities and the events held by the
 * AppService from ServiceRegistry. The helpers at, tap, click and tapDialog turn a screen object
 * and a child index into a click, and each click is followed by Screens.idle() before anything is
 * read. Tests that read logged() or the calls list depend on the order of the clicks made earlier
 * in the same test. Each logged entry is either "tier:action/surface" for a LogEvent or the bare
 * action of a DispatchEvent.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanvedor.bot.botmemory.MemoryActivity;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingActivity;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingErrorOrCompleteFragment;
import com.lanvedor.metaai.imagineme.settings.ImagineMeSettingsActivity;
import com.lanvedor.metaai.premium.MetaAiPremiumModelSettingActivity;
import com.lanvedor.metaai.summarization.SettingsChatPrivateProcessingActivity;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;
import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerViewModel;
import com.lanvedor.metaai.voice.MetaAiVoiceSettingActivity;
import com.lanvedor.metaai.voice.ui.AiVoiceDisclosureForFabBottomSheet;
import com.lanvedor.metaai.voice.ui.AiVoiceDisclosureForWaveformBottomSheet;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceInputBottomSheet;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;
import com.lanvedor.metaai.writewithai.RewriteFeedbackBottomSheetFragment;
import com.wewhatsapp.R;
import com.wewhatsapp.host.Screens;

import core.DispatchEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shared.ServiceRegistry;

/**
 * Each test begins with an empty calls list, because JUnit builds a new instance of the class for
 * every test method.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickHandler2Test {
    /**
     * Records callback names in the order they fire, so one assertion can check the order across
     * several sheets.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Returns a Kotlin callback that appends the given name to calls when invoked.
     */
    private Function0<Unit> call(String name) {
        // ArrayList.add always returns true, so the lambda always returns Unit.INSTANCE and the
        // null branch is never taken.
        return () -> this.calls.add(name) ? Unit.INSTANCE : null;
    }

    /**
     * Reads a raw stored value with mode 0, which is MODE_PRIVATE. It returns null when the key
     * was never written, so a Boolean unboxing of that result throws rather than reading as false.
     */
    private static Object pref(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).getAll().get(key);
    }

    private static List<String> logged() {
        List<String> actions = new ArrayList<>();
        // Events are read in the order they were added, so expected lists must follow the order of
        // the clicks.
        for (Object event : ServiceRegistry.get(AppService.class).events) {
            LogEvent log = event instanceof LogEvent ? (LogEvent) event : null;
            // A LogEvent becomes e.g. "2:60/13" (tier 2, action 60, surface 13). Any other event
            // is cast to DispatchEvent and only its action is kept, so an event of a third type
            // would throw ClassCastException here.
            actions.add(log != null ? log.tier + ":" + log.action + "/" + log.surface : "" + ((DispatchEvent) event).action);
        }
        return actions;
    }

    private static View at(Object screen, int index) {
        // The root is the first child of an Activity's content frame, or a Fragment's view, or
        // otherwise the object itself, which must then be a ViewGroup. The index always counts the
        // direct children of that root.
        Object root = screen instanceof Activity ? ((ViewGroup) ((Activity) screen).findViewById(android.R.id.content)).getChildAt(0)
                : screen instanceof Fragment ? ((Fragment) screen).requireView() : screen;
        return ((ViewGroup) root).getChildAt(index);
    }

    private static void click(View view) {
        view.performClick();
        // Idling after every click lets the assertions that follow see the state the click
        // produced.
        Screens.idle();
    }

    private static void tap(Object screen, int index) {
        click(at(screen, index));
    }

    private static void tapDialog(int button) {
        // Presses a button of the most recently shown dialog, which must be an AlertDialog or the
        // cast fails.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    @Test
    public void imagineMeRetryRetakeFinishAndSetting() throws Exception {
        // With the server unreachable, capture ends in the error-or-complete fragment showing
        // "Something went wrong" with 3 upload jobs queued.
        ImagineMeOnboardingActivity activity = (ImagineMeOnboardingActivity) Screens.open(ImagineMeOnboardingActivity.class);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SelfieUploadServer server = ServiceRegistry.get(SelfieUploadServer.class);
        server.reachable = false;
        click(activity.findViewById(R.id.capture));
        ImagineMeOnboardingErrorOrCompleteFragment fragment = (ImagineMeOnboardingErrorOrCompleteFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ImagineMeOnboardingErrorOrCompleteFragment");
        ImagineMeViewModel model = fragment.viewModel.get();
        // Child 0 is the status text and child 1 the retry control in this fragment.
        assertEquals("Something went wrong 3", ((TextView) at(fragment, 0)).getText() + " " + model.selfieUploader.jobs.size());
        tap(fragment, 1);
        // A retry while still unreachable leaves the error text, clears the jobs to 0 and keeps
        // retry at visibility 0 (VISIBLE).
        assertEquals("Something went wrong 3 0", ((TextView) at(fragment, 0)).getText() + " " + model.selfieUploader.jobs.size() + " " + fragment.retry.getVisibility());
        server.reachable = true;
        tap(fragment, 1);
        // Once the server is reachable, one retry drains the jobs, leaves three file contexts each
        // at 8 and delivers 3 selfies to the server.
        assertEquals("[] [8, 8, 8] 3", model.selfieUploader.jobs + " " + model.selfieUploader.fileContext.values() + " " + server.selfies.size());
        // 8 is View.GONE, so the retry control hides once the images are ready.
        assertEquals("Your images are ready 8", ((TextView) at(fragment, 0)).getText() + " " + fragment.retry.getVisibility());
        UploadEntry entry = model.selfieUploader.uploads.values().iterator().next().second;
        model.retryCode = 24;
        // Three retries from ERROR_IDLE: i=0 has the pref off, i=1 has it on with a handle, i=2
        // has it on but a null handle. The expected outcomes are LOADING keeping code 24, COMPLETE
        // with a null code, and ERROR_IDLE with code 7.
        for (int i = 0; i < 3; i++) {
            ServiceRegistry.get(ImagineMePrefs.class).prefs.edit().putBoolean("imagine_me_enabled", i > 0).commit();
            entry.handle = i < 2 ? entry.handle : null;
            model.state.setValue(ImagineMeState.ERROR_IDLE);
            tap(fragment, 1);
            this.calls.add(model.state.getValue() + " " + model.retryCode);
        }
        // This extra retry is followed by checks that exactly one event, action "1", was logged
        // and that the retake-photo sheet was added under the fragment.
        tap(fragment, 1);
        assertEquals("[LOADING 24, COMPLETE null, ERROR_IDLE 7]", this.calls.toString());
        assertEquals(List.of("1"), logged());
        DialogFragment sheet = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("ImagineMeRetakePhotoNuxBottomSheet");
        // Child 2 of the retake sheet removes both the sheet and the fragment that hosts it.
        tap(sheet, 2);
        assertFalse(fragment.isAdded() || sheet.isAdded());
        // A fragment in a separate host must not finish that host, while the same child in the
        // onboarding activity finishes it.
        Fragment elsewhere = Screens.show(new ImagineMeOnboardingErrorOrCompleteFragment());
        tap(elsewhere, 2);
        tap(Screens.show(activity, new ImagineMeOnboardingErrorOrCompleteFragment()), 2);
        assertTrue(activity.isFinishing() && !elsewhere.requireActivity().isFinishing());
        Object settings = Screens.open(ImagineMeSettingsActivity.class);
        // Child 1 of the settings screen is the switch; each tap flips both the switch and the
        // imagine_me_enabled preference, first to false, then back to true.
        tap(settings, 1);
        assertFalse(((CompoundButton) at(settings, 1)).isChecked() || (Boolean) pref("imagine_me", "imagine_me_enabled"));
        tap(settings, 1);
        assertTrue(((CompoundButton) at(settings, 1)).isChecked() && (Boolean) pref("imagine_me", "imagine_me_enabled"));
    }

    @Test
    public void theWarningContinuesOrGoesBack() throws Exception {
        Activity activity = (Activity) Screens.open(SettingsChatPrivateProcessingActivity.class);
        // Child 2 opens a confirmation dialog. Its positive button only closes the dialog, while
        // its negative button finishes the activity.
        tap(activity, 2);
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(List.of("Before you continue", "Go back")));
        tapDialog(AlertDialog.BUTTON_POSITIVE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || activity.isFinishing());
        tap(activity, 2);
        tapDialog(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissBackCloseAndCallback() throws Exception {
        // Children 1 and 2 of the info sheet, which child 3 of the screen opens, each dismiss it.
        for (int index : new int[] {1, 2}) {
            SettingsChatPrivateProcessingActivity activity = (SettingsChatPrivateProcessingActivity) Screens.open(SettingsChatPrivateProcessingActivity.class);
            tap(activity, 3);
            DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("InfoDetailsBottomSheet");
            tap(sheet, index);
            assertFalse(sheet.isAdded());
        }
        // Indexes below 10 use the private-processing screen and those of 10 or more use the
        // settings screen, and index % 10 picks the child. So children 0 and 4 on the first screen
        // and 0 and 2 on the second must each finish their activity.
        for (int index : new int[] {0, 4, 10, 12}) {
            Activity activity = (Activity) Screens.open(index < 10 ? SettingsChatPrivateProcessingActivity.class : ImagineMeSettingsActivity.class);
            tap(activity, index % 10);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void tierPickerSavesChangesAndLogsEveryChoice() throws Exception {
        MetaAiPremiumModelSettingActivity activity = (MetaAiPremiumModelSettingActivity) Screens.open(MetaAiPremiumModelSettingActivity.class);
        // The first premium click stores "PREMIUM".
        click((View) activity.premiumTierButton.getValue());
        assertEquals("PREMIUM", pref("meta_ai", "meta_ai_model_tier_selection"));
        // Overwriting the stored tier shows that a second premium click leaves the stored value as
        // it is ("kept").
        ServiceRegistry.get(PrefsStore.class).prefs.get().edit().putString("meta_ai_model_tier_selection", "kept").commit();
        click((View) activity.premiumTierButton.getValue());
        assertEquals("kept", pref("meta_ai", "meta_ai_model_tier_selection"));
        click((View) activity.standardTierButton.getValue());
        assertEquals("BASE", pref("meta_ai", "meta_ai_model_tier_selection"));
        // One event per click, in click order: two premium choices logged with tier 2 and the
        // standard choice with tier 1.
        assertEquals(List.of("2:60/13", "2:60/13", "1:60/13"), logged());
    }

    @Test
    public void chatRequestButtonsAndPrivateProcessing() throws Exception {
        Bundle args = new Bundle();
        args.putString("request_id", "r1");
        args.putString("chat_jid", "1@s.whatsapp.net");
        args.putString("message_id", "m1");
        ChatDetailsHolder request = new ChatDetailsHolder();
        request.setArguments(args);
        // This holder has no arguments, unlike request, which carries request_id, chat_jid and
        // message_id.
        ChatDetailsHolder unnamed = Screens.show(new ChatDetailsHolder());
        // Child 0 shows the details view and child 1 hides it again.
        tap(Screens.show(request), 0);
        assertEquals(View.VISIBLE, request.details.getVisibility());
        tap(request, 1);
        assertEquals(View.GONE, request.details.getVisibility());
        ServiceRegistry.get(RequestStore.class).entries.put("old", 1);
        // Both holders go through children 3 and 4 and confirm the dialog. The assertions below
        // show that only the holder with arguments changed the chat store and filed a report.
        for (ChatDetailsHolder holder : List.of(unnamed, request)) {
            tap(holder, 3);
            tap(holder, 4);
            tapDialog(AlertDialog.BUTTON_POSITIVE);
        }
        ChatStore chats = ServiceRegistry.get(ChatStore.class);
        assertEquals("1@s.whatsapp.net [r1]", chats.state().get() + " " + chats.acceptedRequests);
        // The report takes its ids from the request's arguments, with an empty message_key_id and
        // source REPORT.
        assertEquals("[{chat_jid=1@s.whatsapp.net, message_key_id=, request_id=r1, message_id=m1, source=REPORT}]",
                ServiceRegistry.get(ReportManager.class).reports.toString());
        SettingsChatPrivateProcessingActivity activity = (SettingsChatPrivateProcessingActivity) Screens.open(SettingsChatPrivateProcessingActivity.class);
        tap(activity, 1);
        assertTrue(((CompoundButton) at(activity, 1)).isChecked() && ServiceRegistry.get(PrefsHolder.class).prefs.getAll().containsValue(true));
        // With the view model cleared, clicking the switch throws Kotlin's
        // UninitializedPropertyAccessException instead of being ignored.
        activity.viewModel = null;
        assertThrows(UninitializedPropertyAccessException.class, () -> at(activity, 1).performClick());
    }

    @Test
    public void voiceSettingsButtons() throws Exception {
        MetaAiVoiceSettingActivity activity = (MetaAiVoiceSettingActivity) Screens.open(MetaAiVoiceSettingActivity.class);
        // The first tap turns the switch and the default-voice preference on. The second tap turns
        // the switch off, and child 0 finishes the screen.
        tap(activity, 1);
        assertTrue(activity.switchHolder.get().isChecked() && (Boolean) pref("meta_ai", "meta_ai_default_voice_preference"));
        tap(activity, 1);
        tap(activity, 3);
        tap(activity, 2);
        tap(activity, 0);
        assertTrue(activity.isFinishing() && !activity.switchHolder.get().isChecked());
        // The voices row reads "3 voices" after the taps on children 3 and 2.
        assertEquals("3 voices", activity.voices.getText().toString());
        // Opening the screen with from_voice_composer set adds its own event when child 0 is
        // pressed, for four logged actions in all.
        Intent intent = new Intent(activity, MetaAiVoiceSettingActivity.class).putExtra("from_voice_composer", true);
        tap(Robolectric.buildActivity(MetaAiVoiceSettingActivity.class, intent).setup().get(), 0);
        assertEquals(List.of("136", "137", "133", "134"), logged());
    }

    @Test
    public void theVoiceComposerButtons() throws Exception {
        MetaAiVoiceMultimodalComposerActivity activity = (MetaAiVoiceMultimodalComposerActivity) Screens.open(MetaAiVoiceMultimodalComposerActivity.class);
        MetaAiVoiceMultimodalComposerViewModel model = MetaAiVoiceMultimodalComposerActivity.getViewModel(activity);
        View actions = activity.findViewById(R.id.composer_actions);
        // Retrying the connection puts the chat bar into VOICE_LISTENING.
        click(activity.retryConnectionBtn);
        assertEquals(ChatBarButtonsState.VOICE_LISTENING, model.chatBarButtonsState.getValue());
        click(activity.banner.textView);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/meta-ai-voice-experience-learn-more"));
        activity.chatBarEntry.setText("draft");
        // With a draft typed, composer action 1 starts an activity for result aimed at the jid
        // "meta_ai@bot".
        tap(actions, 1);
        assertEquals("meta_ai@bot", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("jid"));
        tap(actions, 2);
        Intent memory = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemoryActivity.class.getName() + " Assistant memory", activity.getPackageManager().resolveActivity(memory, 0).activityInfo.name + " "
                + Robolectric.buildActivity(MemoryActivity.class, memory).setup().get().getTitle());
        // Action 3 starts listening, clears the chat entry and hides the banner, so the
        // concatenation is "" followed by 8 (GONE).
        tap(actions, 3);
        assertEquals(ConnectionState.LISTENING, activity.voiceIndicatorController.voiceViewModel.connectionState.getValue());
        assertEquals("" + View.GONE, activity.chatBarEntry.getText() + "" + activity.banner.getVisibility());

        // The leading button switches input to VOICE, shows a hint and logs action 138.
        click(activity.leadingButton);
        assertEquals("VOICE Explain a recipe step by step [138]", model.inputMode.getValue() + " " + activity.hintBanner.getText() + " " + logged());
        tap(actions, 4);
        model.voiceState.setValue(VoiceState.MUTE);
        // While muted, the leading button returns the voice state to LISTENING.
        click(activity.leadingButton);
        assertEquals(VoiceState.LISTENING, model.voiceState.getValue());
        // The first send, with an empty entry, sends nothing. The second sends "hello" as element
        // 2 of the single record and clears the entry, giving "hello 1".
        click(activity.sendBtn);
        activity.chatBarEntry.setText("hello");
        click(activity.sendBtn);
        List<Object[]> sent = ServiceRegistry.get(VoiceController.class).sent;
        assertEquals("hello 1", sent.get(0)[2] + "" + activity.chatBarEntry.getText() + " " + sent.size());
        // The trailing button toggles mute: the first press mutes the controller, the second
        // returns to LISTENING unmuted.
        click(activity.trailingButton);
        assertTrue(model.chatBarButtonsState.getValue() == ChatBarButtonsState.VOICE_MUTED && model.voiceController.muted);
        click(activity.trailingButton);
        assertFalse(model.voiceState.getValue() != VoiceState.LISTENING || model.voiceController.muted);
        tap(actions, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void voiceDisclosuresInputSheetAndRewriteFeedback() {
        // Index 2, then 3, on the FAB sheet and index 1, then 2, on the waveform sheet. The first
        // round fires the done callbacks and the second fires the dismiss and close callbacks,
        // which gives the order asserted below.
        for (int index : new int[] {2, 3}) {
            AiVoiceDisclosureForFabBottomSheet fab = Screens.show(new AiVoiceDisclosureForFabBottomSheet());
            fab.doneCallback = call("done");
            fab.dismissCallback = call("dismissed");
            ((CompoundButton) at(fab, 1)).setChecked(false);
            tap(fab, index);
            AiVoiceDisclosureForWaveformBottomSheet waveform = Screens.show(new AiVoiceDisclosureForWaveformBottomSheet());
            // A source of 5 makes the waveform sheet record its disclosure under the key
            // meta_ai_voice_disclosure_shown_5.
            waveform.source = 5;
            waveform.doneCallback = call("waveform done");
            waveform.callback = call("waveform closed");
            tap(waveform, index - 1);
            assertFalse(fab.isAdded() || waveform.isAdded());
        }
        RewriteFeedbackBottomSheetFragment feedback = Screens.show(new RewriteFeedbackBottomSheetFragment());
        feedback.onDone = call("feedback");
        tap(feedback, 1);
        // After child 1 the feedback sheet is removed and the first logged event has enabled set
        // to false.
        assertFalse(feedback.isAdded() || ((LogEvent) ServiceRegistry.get(AppService.class).events.get(0)).enabled);
        assertEquals("false true", pref("meta_ai", "meta_ai_default_voice_preference") + " " + pref("meta_ai", "meta_ai_voice_disclosure_shown_5"));
        assertEquals(List.of("done", "waveform done", "dismissed", "waveform closed", "feedback"), this.calls);
        assertEquals(List.of("0:187/28", "0:73/5"), logged());
        MetaAiVoiceInputBottomSheet sheet = Screens.show(new MetaAiVoiceInputBottomSheet());
        MetaAiVoiceViewModel model = sheet.viewModelHolder.get();
        VoiceController voice = ServiceRegistry.get(VoiceController.class);
        // Child 2 starts listening and sets the status text, child 0, to "Listening…". Two taps on
        // child 3 move the state to THINKING.
        tap(sheet, 2);
        assertEquals("Listening…", ((TextView) at(sheet, 0)).getText().toString());
        tap(sheet, 3);
        tap(sheet, 3);
        assertEquals(ConnectionState.THINKING, model.connectionState.getValue());
        // Child 5 toggles mute on both the view model and the controller. Child 4 then disconnects
        // and returns the state to IDLE.
        tap(sheet, 5);
        assertTrue(model.muteFlag.getValue() && voice.muted);
        tap(sheet, 5);
        tap(sheet, 4);
        assertFalse(model.muteFlag.getValue() || voice.muted || voice.connected || model.connectionState.getValue() != ConnectionState.IDLE);
        model.draft.setValue("said");
        // Child 6 clears the draft, moves to CONNECTING and starts the voice composer for result.
        tap(sheet, 6);
        assertEquals(" CONNECTING " + MetaAiVoiceMultimodalComposerActivity.class.getName(), model.draft.getValue() + " " + model.connectionState.getValue() + " "
                + shadowOf(sheet.requireActivity()).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Child 7 starts the tier picker from the application context and leaves the connection
        // IDLE.
        tap(sheet, 7);
        Intent tier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MetaAiPremiumModelSettingActivity.class.getName() + " IDLE", tier.getComponent().getClassName() + " " + model.connectionState.getValue());
    }
}
