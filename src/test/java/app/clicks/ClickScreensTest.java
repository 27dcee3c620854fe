/*
 * Robolectric tests that press views by resource id on preview, media, language and Imagine Me
 * screens, then check fragment removal, stored preferences, fragment results, started activities
 * and activity results. Every press goes through click, which idles Screens afterwards.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lanvedor.messagetranslation.onboarding.langselector.TranslationLanguageSelectorFragment;
import com.lanvedor.metaai.imagine.report.ImagineReportBottomSheet;
import com.lanvedor.metaai.imagineme.ImagineMeConsentBottomSheet;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingActivity;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingCameraFragment;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingErrorDialogFragment;
import com.lanvedor.mediaview.ui.MediaViewBaseFragment;
import com.wewhatsapp.R;
import com.wewhatsapp.host.HostActivity;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shared.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClickScreensTest {
    /**
     * Finds the view by id under the given root, presses it, then idles so the assertions see its
     * effects.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        Screens.idle();
    }

    @Test
    public void thePreviewReplaysAndMovesOnOnlyOnceItHasPlayed() {
        PreviewFragment preview = Screens.show(new PreviewFragment());
        AnimationState state = preview.animationState.getValue();
        View content = preview.requireView().findViewById(R.id.preview_content);
        // The replay press is not followed by an idle, so the animator is still running when it is
        // checked.
        preview.requireView().findViewById(R.id.preview_replay).performClick();
        assertTrue(state.animator.isRunning());
        // One content tap after a replay does not finish the preview. The second tap finishes it,
        // removes the fragment and logs a single event, 97.
        content.performClick();
        Screens.idle();
        assertFalse(state.finished);
        click(content, R.id.preview_content);
        assertTrue(state.finished);
        assertFalse(preview.isAdded());
        assertEquals(List.of(97), ServiceRegistry.get(StickerExperimentLogging.class).events);
    }

    @Test
    public void theMediaViewerStepsWithinItsMediaAndTogglesItsControls() {
        MediaViewBaseFragment viewer = new MediaViewBaseFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("media", new ArrayList<>(List.of("a.jpg", "b.jpg")));
        viewer.setArguments(args);
        View root = Screens.show(viewer).requireView();
        // With two items, two next presses stop at the last one, showing "2 / 2  b.jpg". One
        // previous press returns to position 0.
        click(root, R.id.media_next);
        click(root, R.id.media_next);
        assertEquals("2 / 2  b.jpg", viewer.mediaView.getText().toString());
        click(root, R.id.media_previous);
        assertEquals(0, viewer.position);
        // Tapping the media itself hides the controls.
        click(root, R.id.media);
        assertEquals(View.GONE, viewer.controls.getVisibility());
    }

    @Test
    public void continueKeepsTheLanguageAndReturnsIt() {
        FragmentActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        // The selector's result is read through a listener on the host's fragment manager under
        // the key "translation_language".
        host.getSupportFragmentManager().setFragmentResultListener("translation_language", host, (key, result) -> results.add(result.getString("language")));
        TranslationLanguageSelectorFragment selector = Screens.show(host, new TranslationLanguageSelectorFragment());
        ((RadioGroup) selector.requireView().findViewById(R.id.languages)).check(3);
        // Continue with button 3 checked returns "pt" once, stores it as target_language and
        // removes the selector.
        click(selector.requireView(), R.id.language_continue);
        assertEquals(List.of("pt"), results);
        assertEquals("pt", host.getSharedPreferences("message_translation", 0).getString("target_language", null));
        assertFalse(selector.isAdded());
    }

    @Test
    public void closeButtonsDismissTheirSheets() {
        TranslationLanguageSelectorFragment selector = Screens.show(new TranslationLanguageSelectorFragment());
        // The same close id dismisses each of the three sheets.
        click(selector.requireView(), R.id.close);
        ImagineReportBottomSheet report = Screens.show(new ImagineReportBottomSheet());
        click(report.requireView(), R.id.close);
        ImagineMeConsentBottomSheet consent = Screens.show(new ImagineMeConsentBottomSheet());
        click(consent.requireView(), R.id.close);
        assertFalse(selector.isAdded() || report.isAdded() || consent.isAdded());
    }

    @Test
    public void consentShowsTheTermsThenTheOnboardingOrClosesForNow() {
        ImagineMeConsentBottomSheet consent = Screens.show(new ImagineMeConsentBottomSheet());
        Activity host = consent.requireActivity();
        // Continue opens a terms dialog. Its positive button starts onboarding, removes the sheet
        // and records action 12.
        click(consent.requireView(), R.id.consent_continue);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(ImagineMeOnboardingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertFalse(consent.isAdded());
        assertEquals(List.of(12), consent.consentState.getValue().record.actions);

        ImagineMeConsentBottomSheet again = Screens.show(new ImagineMeConsentBottomSheet());
        // A second consent sheet is removed by a single continue press, as asserted below.
        click(again.requireView(), R.id.consent_continue);
        assertFalse(again.isAdded());
        ImagineMeConsentBottomSheet later = Screens.show(new ImagineMeConsentBottomSheet());
        // Not now records action 13 and removes the sheet.
        click(later.requireView(), R.id.consent_not_now);
        assertEquals(List.of(13), later.consentState.getValue().record.actions);
        assertFalse(later.isAdded());
    }

    @Test
    public void theCameraFailsWithoutPermissionThenTakesThePhotosAndFinishes() throws Exception {
        ImagineMeOnboardingActivity activity = (ImagineMeOnboardingActivity) Screens.open(ImagineMeOnboardingActivity.class);
        ImagineMeOnboardingCameraFragment camera = (ImagineMeOnboardingCameraFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Without camera permission, capture adds an "error" child dialog, and its try-again
        // button removes that dialog.
        click(camera.requireView(), R.id.capture);
        ImagineMeOnboardingErrorDialogFragment error = (ImagineMeOnboardingErrorDialogFragment) camera.getChildFragmentManager().findFragmentByTag("error");
        click(error.requireView(), R.id.try_again);
        assertNull(camera.getChildFragmentManager().findFragmentByTag("error"));

        shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        // With permission granted, one capture reports 3 photos, and done finishes the activity
        // with RESULT_OK.
        click(camera.requireView(), R.id.capture);
        assertEquals("3 photos taken", ((TextView) camera.requireView().findViewById(R.id.photo_count)).getText().toString());
        click(camera.requireView(), R.id.done);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        ImagineMeOnboardingActivity later = (ImagineMeOnboardingActivity) Screens.open(ImagineMeOnboardingActivity.class);
        camera = (ImagineMeOnboardingCameraFragment) later.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Once permission is denied, the error's not-now button finishes the activity with
        // RESULT_CANCELED.
        shadowOf((Application) later.getApplicationContext()).denyPermissions(Manifest.permission.CAMERA);
        click(camera.requireView(), R.id.capture);
        error = (ImagineMeOnboardingErrorDialogFragment) camera.getChildFragmentManager().findFragmentByTag("error");
        click(error.requireView(), R.id.not_now);
        assertTrue(later.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(later).getResultCode());
    }
}
