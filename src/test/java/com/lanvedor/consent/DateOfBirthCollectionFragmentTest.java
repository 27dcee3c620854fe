/*
 * Drives the date-of-birth collection screen through its two steps, year and then month and day,
 * and checks the confirmed age, the error texts and the funnel events logged. The static helpers
 * open the picker dialogs, press Next and read the latest dialog, and the other consent tests
 * reuse them. Each helper that clicks drains the main looper afterwards, so the fragment
 * transactions and dialogs it causes exist before the next assertion. All funnel events go to the
 * FunnelLogger in ServiceRegistry unless a fragment's logger is replaced.
 */
package com.lanvedor.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.consent.common.AgeCollectionFragment;
import com.wewhatsapp.R;
import com.wewhatsapp.host.HostActivity;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import shared.FunnelLogger;
import shared.ServiceRegistry;

@RunWith(RobolectricTestRunner.class)
public class DateOfBirthCollectionFragmentTest {
    /**
     * The current calendar year; every age in these tests is computed from it.
     */
    static final int THIS_YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Reads the events from the registry's shared FunnelLogger, so it sees every screen that logs
     * to that instance.
     */
    static List<String> events() {
        return ServiceRegistry.get(FunnelLogger.class).events;
    }

    /**
     * Reads the message text of whichever dialog was shown most recently.
     */
    static String lastMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void clickOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    /**
     * The confirmed age is the "arg_age" argument of the child fragment tagged "age_confirmation";
     * the call fails if no confirmation is shown.
     */
    static int confirmedAge(AgeCollectionFragment fragment) {
        return fragment.getChildFragmentManager().findFragmentByTag("age_confirmation").requireArguments().getInt("arg_age");
    }

    static void pickYear(AgeCollectionFragment fragment, int year) {
        fragment.dateInput.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The year list starts at this year, so the position is THIS_YEAR - year; for example,
        // THIS_YEAR - 30 is position 30.
        picker.getListView().performItemClick(null, THIS_YEAR - year, 0);
        Screens.idle();
    }

    static void pickMonthDay(AgeCollectionFragment fragment, int year, int month, int day) {
        fragment.dateInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month parameter counts from 1, but DatePickerDialog counts from 0, so 1 means
        // January.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    static void next(AgeCollectionFragment fragment) {
        fragment.ctaButton.performClick();
        Screens.idle();
    }

    /**
     * Completes both steps with January 1. Because that birthday has already passed in the current
     * year, the age is exactly THIS_YEAR - year.
     */
    static void enterBornIn(AgeCollectionFragment fragment, int year) {
        pickYear(fragment, year);
        next(fragment);
        pickMonthDay(fragment, year, 1, 1);
        next(fragment);
    }

    @Test
    public void pickingYearThenMonthAndDayConfirmsTheAgeAndLogsEachStep() {
        DateOfBirthCollectionFragment fragment = Screens.show(new DateOfBirthCollectionFragment());
        assertTrue(Screens.texts(fragment.requireView()).containsAll(List.of("Enter your date of birth", "Year", "Next", "0/3")));
        pickYear(fragment, THIS_YEAR - 30);
        assertEquals(String.valueOf(THIS_YEAR - 30), fragment.dateInput.getText().toString());
        next(fragment);
        pickMonthDay(fragment, THIS_YEAR - 30, 1, 1);
        assertEquals("January 1, " + (THIS_YEAR - 30), fragment.dateInput.getText().toString());
        next(fragment);

        // Born on January 1 thirty years back gives exactly 30.
        assertEquals(30, confirmedAge(fragment));
        // Each step logs a landing view, an input select and a next event, in that order.
        assertEquals(List.of(
                "age_collection_year age_collection_year_landing view",
                "age_collection_year age_collection_year_input select",
                "age_collection_year age_collection_year_next next",
                "age_collection_monthday age_collection_monthday_landing view",
                "age_collection_monthday age_collection_monthday_input select",
                "age_collection_monthday age_collection_monthday_next next"), events());
    }

    @Test
    public void theAgeDecidesBetweenBanUnder18AndConfirmation() {
        // The ab_props flag is committed synchronously before the fragment is shown.
        RuntimeEnvironment.getApplication().getSharedPreferences("ab_props", 0).edit().putBoolean("13520", true).commit();
        DateOfBirthCollectionFragment fragment = Screens.show(new DateOfBirthCollectionFragment());
        // Age 10 brings up the under-13 ban dialog and no confirmation, and the counter stays at
        // 0/3.
        enterBornIn(fragment, THIS_YEAR - 10);
        U13BanDialog ban = (U13BanDialog) fragment.getChildFragmentManager().findFragmentByTag("u13_ban");
        assertEquals("You must be at least 13 to use this app.", lastMessage());
        assertTrue(events().contains("age_collection_under13_error_dialog age_collection_u13_ban_dialog_landing view"));
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("age_confirmation"));
        assertEquals("0/3", fragment.counterView.getText().toString());
        clickOk();
        assertFalse(ban.isAdded());
        assertTrue(events().contains("age_collection_under13_error_dialog age_collection_u13_ban_dialog_next select"));

        // Age 16 first shows an under-18 confirmation; only after OK is the age_confirmation
        // fragment shown with 16.
        enterBornIn(fragment, THIS_YEAR - 16);
        assertTrue(events().contains("age_collection_under18_confirmation age_collection_under18_confirmation_landing view"));
        clickOk();
        assertEquals(16, confirmedAge(fragment));
    }

    @Test
    public void aDateNotSetOrInTheFutureIsRefused() {
        DateOfBirthCollectionFragment fragment = Screens.show(new DateOfBirthCollectionFragment());
        // Pressing Next with no year shows the error and activates the input background.
        next(fragment);
        assertEquals("Enter your full date of birth", fragment.errorView.getText().toString());
        assertTrue(fragment.inputBackground.isActivated());
        pickYear(fragment, THIS_YEAR);
        assertEquals("", fragment.errorView.getText().toString());
        // The first Next moves to the month and day step; the second one, with no month or day
        // set, shows the error again.
        next(fragment);
        next(fragment);
        assertEquals("Enter your full date of birth", fragment.errorView.getText().toString());
        // January 1 of next year is refused as a future date.
        pickMonthDay(fragment, THIS_YEAR + 1, 1, 1);
        next(fragment);
        assertEquals("Your date of birth can't be in the future", fragment.errorView.getText().toString());
        assertTrue(events().contains("age_collection_monthday age_collection_year_input select"));
    }

    @Test
    public void helpLogsTheEducationAndAConfirmationThatCannotShowIsANonRecoverableError() {
        // The controller is kept so the activity can be paused, stopped and its state saved later.
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).setup();
        DateOfBirthCollectionFragment fragment = Screens.show(host.get(), new DateOfBirthCollectionFragment());
        fragment.requireView().findViewById(R.id.consent_dob_help).performClick();
        assertEquals("It helps us keep younger users safe.", lastMessage());
        // Index 1 is the education event, because index 0 is the screen's landing view.
        assertEquals("age_collection_education_nux age_collection_education_nux_landing view", events().get(1));

        fragment.getViewModel().onRangeChanged(THIS_YEAR - 30, 1, 1);
        // After the state is saved, showing the confirmation fragment is no longer allowed.
        host.pause().stop().saveInstanceState(new Bundle());
        fragment.ctaButton.performClick();
        // Two presses lead to a confirmation that cannot be shown, which becomes the
        // non-recoverable error dialog; its event is the sixth entry and carries the failure text.
        fragment.ctaButton.performClick();
        assertEquals("Something went wrong.", lastMessage());
        assertTrue(events().get(5).startsWith("age_collection_non_recoverable_error_dialog age_collection_non_recoverable_error_dialog_landing view Can not perform"));
    }

    @Test
    public void remediationRunsTheSameFlowThroughItsViewModel() {
        DateOfBirthRemediationFragment fragment = Screens.show(new DateOfBirthRemediationFragment());
        assertEquals(List.of("age_remediation_year age_remediation_year_landing view"), events());
        // From here on, events go to this new logger, so the registry's logger keeps only the
        // landing event.
        fragment.funnelLogger = new FunnelLogger();
        enterBornIn(fragment, THIS_YEAR - 40);

        // The remediation flow shows its own dialog class under the same "age_confirmation" tag.
        assertTrue(fragment.getChildFragmentManager().findFragmentByTag("age_confirmation") instanceof DateOfBirthRemediationDialog);
        assertEquals(40, confirmedAge(fragment));
        assertEquals(1, events().size());
        assertTrue(fragment.funnelLogger.events.contains("age_remediation_monthday age_remediation_monthday_next next"));
    }
}
