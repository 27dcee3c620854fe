package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.lanvedor.metaai.imagineme.ImagineMeOnboardingActivity;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingErrorOrCompleteFragment;
import com.lanvedor.metaai.imagineme.settings.ImagineMeSettingsActivity;
import com.lanvedor.metaai.premium.MetaAiPremiumModelSettingActivity;
import com.lanvedor.metaai.summarization.SettingsChatPrivateProcessingActivity;
import com.lanvedor.metaai.voice.MetaAiVoiceSettingActivity;
import com.lanvedor.plugins.InfoDetailsBottomSheet;
import com.wewhatsapp.host.Screens;

import core.DispatchEvent;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shared.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class ClickHandler2Test {
    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** The action of each event logged, LogEvents as action/surface. */
    static List<String> logged() {
        List<String> actions = new ArrayList<>();
        for (Object event : ServiceRegistry.get(AppService.class).events) {
            actions.add(event instanceof LogEvent ? ((LogEvent) event).action + "/" + ((LogEvent) event).surface : "" + ((DispatchEvent) event).action);
        }
        return actions;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Screens.idle();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void imagineMeRetriesFailedUploadsThenTheFlowAndAsksForARetake() throws Exception {
        ImagineMeOnboardingActivity activity = Robolectric.buildActivity(ImagineMeOnboardingActivity.class).setup().get();
        ImagineMeOnboardingErrorOrCompleteFragment fragment = Screens.show(activity, new ImagineMeOnboardingErrorOrCompleteFragment());
        ImagineMeViewModel model = fragment.viewModel.get();
        ImagineMeSelfieUploader uploader = model.selfieUploader;
        List<UploadEntry> entries = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File file = File.createTempFile("selfie", ".jpg");
            Files.write(file.toPath(), new byte[] {(byte) i});
            UploadJob job = new UploadJob(new SavedImage(file));
            entries.add(new UploadEntry());
            uploader.uploads.put(android.net.Uri.fromFile(file), new Pair2<>(job, entries.get(i)));
            uploader.jobs.add(job);
        }
        model.state.setValue(ImagineMeState.ERROR_IDLE);
        View retry = fragment.requireView().findViewById(com.wewhatsapp.R.id.sheet_primary);
        retry.performClick();
        assertTrue(uploader.jobs.isEmpty());
        assertEquals(List.of(8, 8, 8), new ArrayList<>(uploader.fileContext.values()));
        assertEquals(3, ServiceRegistry.get(SelfieUploadServer.class).selfies.size());
        assertEquals(ImagineMeState.LOADING, model.state.getValue());

        model.state.setValue(ImagineMeState.ERROR_IDLE);
        retry.performClick();
        assertEquals(ImagineMeState.LOADING, model.state.getValue());
        prefs("imagine_me").edit().putBoolean("imagine_me_enabled", true).commit();
        model.state.setValue(ImagineMeState.ERROR_IDLE);
        model.retryCode = 24;
        retry.performClick();
        assertEquals(ImagineMeState.COMPLETE, model.state.getValue());
        assertNull(model.retryCode);

        entries.get(0).handle = null;
        model.state.setValue(ImagineMeState.ERROR_IDLE);
        retry.performClick();
        assertEquals(Integer.valueOf(7), model.retryCode);
        retry.performClick();
        Screens.idle();
        assertEquals(List.of("1"), logged());
        DialogFragment sheet = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("ImagineMeRetakePhotoNuxBottomSheet");
        sheet.getDialog().findViewById(com.wewhatsapp.R.id.sheet_primary).performClick();
        Screens.idle();
        assertFalse(fragment.isAdded());
    }

    @Test
    public void imagineMeFinishesOnlyInTheOnboardingAndItsSettingToggles() throws Exception {
        ImagineMeOnboardingErrorOrCompleteFragment elsewhere = Screens.show(new ImagineMeOnboardingErrorOrCompleteFragment());
        elsewhere.requireView().findViewById(com.wewhatsapp.R.id.sheet_secondary).performClick();
        assertFalse(elsewhere.requireActivity().isFinishing());
        ImagineMeOnboardingActivity onboarding = Robolectric.buildActivity(ImagineMeOnboardingActivity.class).setup().get();
        Fragment fragment = Screens.show(onboarding, new ImagineMeOnboardingErrorOrCompleteFragment());
        fragment.requireView().findViewById(com.wewhatsapp.R.id.sheet_secondary).performClick();
        assertTrue(onboarding.isFinishing());

        ImagineMeSettingsActivity settings = (ImagineMeSettingsActivity) Screens.open(ImagineMeSettingsActivity.class);
        CompoundButton toggle = settings.findViewById(com.wewhatsapp.R.id.setting_switch);
        click(settings, com.wewhatsapp.R.id.setting_row);
        assertTrue(toggle.isChecked() && prefs("imagine_me").getBoolean("imagine_me_enabled", false));
        click(settings, com.wewhatsapp.R.id.setting_row);
        assertFalse(toggle.isChecked() || prefs("imagine_me").getBoolean("imagine_me_enabled", true));
    }

    @Test
    public void theWarningContinuesOrGoesBack() throws Exception {
        SettingsChatPrivateProcessingActivity activity = (SettingsChatPrivateProcessingActivity) Screens.open(SettingsChatPrivateProcessingActivity.class);
        click(activity, com.wewhatsapp.R.id.setting_action);
        assertEquals("Before you continue", ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(2131892802), ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertFalse(dialog().isShowing() || activity.isFinishing());
        click(activity, com.wewhatsapp.R.id.setting_action);
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissBackCloseAndCallback() throws Exception {
        for (int id : new int[] {com.wewhatsapp.R.id.close, com.wewhatsapp.R.id.sheet_primary}) {
            InfoDetailsBottomSheet sheet = Screens.show(new InfoDetailsBottomSheet());
            sheet.getDialog().findViewById(id).performClick();
            Screens.idle();
            assertFalse(sheet.isAdded());
        }
        for (Class<? extends Activity> screen : List.of(SettingsChatPrivateProcessingActivity.class, ImagineMeSettingsActivity.class)) {
            for (int id : new int[] {com.wewhatsapp.R.id.back, com.wewhatsapp.R.id.done}) {
                Activity activity = (Activity) Screens.open(screen);
                click(activity, id);
                assertTrue(activity.isFinishing());
            }
        }
    }

    @Test
    public void theTierPickerSavesAChangeAndLogsEveryChoice() throws Exception {
        MetaAiPremiumModelSettingActivity activity = (MetaAiPremiumModelSettingActivity) Screens.open(MetaAiPremiumModelSettingActivity.class);
        click(activity, com.wewhatsapp.R.id.premium_tier_button);
        assertEquals(MetaAiModelTier.PREMIUM, ((ModelTierViewModel) activity.tierHolder.getValue()).tierState.getValue());
        assertEquals("PREMIUM", prefs("meta_ai").getString("meta_ai_model_tier_selection", null));
        assertTrue(((CompoundButton) activity.premiumTierButton.getValue()).isChecked());
        prefs("meta_ai").edit().putString("meta_ai_model_tier_selection", "kept").commit();
        click(activity, com.wewhatsapp.R.id.premium_tier_button);
        assertEquals("kept", prefs("meta_ai").getString("meta_ai_model_tier_selection", null));
        click(activity, com.wewhatsapp.R.id.standard_tier_button);
        assertEquals("BASE", prefs("meta_ai").getString("meta_ai_model_tier_selection", null));
        List<Integer> tiers = new ArrayList<>();
        for (Object event : ServiceRegistry.get(AppService.class).events) {
            tiers.add(((LogEvent) event).tier);
        }
        assertEquals(List.of(2, 2, 1), tiers);
        assertEquals(List.of("60/13", "60/13", "60/13"), logged());
    }

    @Test
    public void thePluginInfoOpensFromItsView() throws Exception {
        SettingsChatPrivateProcessingActivity activity = (SettingsChatPrivateProcessingActivity) Screens.open(SettingsChatPrivateProcessingActivity.class);
        click(activity, com.wewhatsapp.R.id.setting_other_action);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("InfoDetailsBottomSheet") instanceof InfoDetailsBottomSheet);
    }

    @Test
    public void aChatRequestShowsDetailsIsAcceptedAndReported() {
        Bundle args = new Bundle();
        args.putString("request_id", "r1");
        args.putString("chat_jid", "15550001@s.whatsapp.net");
        args.putString("message_id", "m1");
        ChatDetailsHolder request = new ChatDetailsHolder();
        request.setArguments(args);
        Screens.show(request);
        View view = request.requireView();
        view.findViewById(com.wewhatsapp.R.id.chat_request_photo).performClick();
        assertEquals(View.VISIBLE, request.details.getVisibility());
        view.findViewById(com.wewhatsapp.R.id.chat_request_name).performClick();
        assertEquals(View.GONE, request.details.getVisibility());
        view.findViewById(com.wewhatsapp.R.id.chat_request_accept).performClick();
        ChatStore chats = ServiceRegistry.get(ChatStore.class);
        assertEquals("15550001@s.whatsapp.net", chats.state().get().rawString);
        assertTrue(chats.acceptedRequests.contains("r1"));

        ServiceRegistry.get(RequestStore.class).entries.put("old", 1);
        view.findViewById(com.wewhatsapp.R.id.chat_request_report).performClick();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Map<String, Object> report = ServiceRegistry.get(ReportManager.class).reports.get(0);
        assertEquals("{chat_jid=15550001@s.whatsapp.net, message_key_id=, request_id=r1, message_id=m1, source=REPORT}", report.toString());

        ChatDetailsHolder unnamed = Screens.show(new ChatDetailsHolder());
        unnamed.requireView().findViewById(com.wewhatsapp.R.id.chat_request_accept).performClick();
        assertEquals(1, chats.acceptedRequests.size());
    }

    @Test
    public void privateProcessingFlipsAndNeedsItsViewModel() throws Exception {
        SettingsChatPrivateProcessingActivity activity = (SettingsChatPrivateProcessingActivity) Screens.open(SettingsChatPrivateProcessingActivity.class);
        click(activity, com.wewhatsapp.R.id.setting_row);
        assertTrue(((CompoundButton) activity.findViewById(com.wewhatsapp.R.id.setting_switch)).isChecked());
        assertTrue(ServiceRegistry.get(PrefsHolder.class).prefs.getBoolean("chat_private_processing", false));
        activity.viewModel = null;
        assertThrows(UninitializedPropertyAccessException.class, () -> new ClickHandler2(activity, 20).onClick(activity.findViewById(com.wewhatsapp.R.id.setting_row)));
    }

    @Test
    public void voiceSettingsFlipLogGoBackAndFetchTheVoices() throws Exception {
        prefs("graphql_endpoint").edit().putString("MetaAIVoiceWAOptionsWithDefaultFetchQuery", "{\"xwa_meta_ai_voice_option_with_default_for_wa\":{\"voice_options\":"
                + "[{\"name\":\"N\",\"subtitle\":\"S\",\"sample_audio_url\":\"u\",\"identifier\":\"a\"}]}}").commit();
        MetaAiVoiceSettingActivity activity = (MetaAiVoiceSettingActivity) Screens.open(MetaAiVoiceSettingActivity.class);
        TextView status = activity.findViewById(com.wewhatsapp.R.id.setting_status);
        assertEquals("Loading voices…", status.getText().toString());
        click(activity, com.wewhatsapp.R.id.setting_row);
        assertTrue(activity.switchHolder.get().isChecked() && prefs("meta_ai").getBoolean("meta_ai_default_voice_preference", false));
        click(activity, com.wewhatsapp.R.id.setting_row);
        assertFalse(activity.switchHolder.get().isChecked());
        click(activity, com.wewhatsapp.R.id.setting_action);
        assertEquals("1 voice", status.getText().toString());
        click(activity, com.wewhatsapp.R.id.setting_status);
        click(activity, com.wewhatsapp.R.id.back);
        assertEquals(List.of("136", "137", "133"), logged());
        assertTrue(activity.isFinishing());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MetaAiVoiceSettingActivity.class).putExtra("from_voice_composer", true);
        Activity logging = Robolectric.buildActivity(MetaAiVoiceSettingActivity.class, intent).setup().get();
        click(logging, com.wewhatsapp.R.id.back);
        assertEquals("134", logged().get(3));
    }
}
