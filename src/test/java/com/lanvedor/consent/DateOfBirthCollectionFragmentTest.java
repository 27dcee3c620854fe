package com.lanvedor.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
    static final int THIS_YEAR = Calendar.getInstance().get(Calendar.YEAR);

    static List<String> events() {
        return ServiceRegistry.get(FunnelLogger.class).events;
    }

    static String message(int dialogIndex) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().get(dialogIndex);
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static DateOfBirthConfirmationDialog confirmation(AgeCollectionScreen screen) {
        return (DateOfBirthConfirmationDialog) screen.fragment.getChildFragmentManager().findFragmentByTag("age_confirmation");
    }

    /**
     * The fragment, with its year and month-day pickers driven the way a user does.
     */
    static final class AgeCollectionScreen {
        final com.lanvedor.consent.common.AgeCollectionFragment fragment;

        AgeCollectionScreen(com.lanvedor.consent.common.AgeCollectionFragment fragment) {
            this.fragment = Screens.show(fragment);
        }

        void pickYear(int year) {
            this.fragment.dateInput.performClick();
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            int position = THIS_YEAR - year;
            picker.getListView().performItemClick(picker.getListView().getChildAt(position), position, position);
            Screens.idle();
        }

        void pickDate(int year, int month, int day) {
            this.fragment.dateInput.performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(year, month - 1, day);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Screens.idle();
        }

        void next() {
            this.fragment.ctaButton.performClick();
            Screens.idle();
        }
    }

    @Test
    public void pickingYearThenMonthAndDayConfirmsTheAgeAndLogsEachStep() {
        AgeCollectionScreen screen = new AgeCollectionScreen(new DateOfBirthCollectionFragment());
        List<String> texts = Screens.texts(screen.fragment.requireView());
        assertTrue(texts.containsAll(List.of("Enter your date of birth", "Year", "Why do we ask for your date of birth?", "Next", "0/3")));

        screen.pickYear(THIS_YEAR - 30);
        assertEquals(String.valueOf(THIS_YEAR - 30), screen.fragment.dateInput.getText().toString());
        screen.next();
        assertEquals("Month", screen.fragment.dateLabel.getText().toString());
        screen.pickDate(THIS_YEAR - 30, 1, 1);
        assertEquals("January 1, " + (THIS_YEAR - 30), screen.fragment.dateInput.getText().toString());
        screen.next();

        DateOfBirthConfirmationDialog dialog = confirmation(screen);
        assertEquals(30, dialog.requireArguments().getInt("arg_age"));
        assertEquals(List.of(
                "age_collection_year age_collection_year_landing view",
                "age_collection_year age_collection_year_input select",
                "age_collection_year age_collection_year_next next",
                "age_collection_monthday age_collection_monthday_landing view",
                "age_collection_monthday age_collection_monthday_input select",
                "age_collection_monthday age_collection_monthday_next next",
                "age_collection_confirmation age_collection_confirmation_landing view"), events());
    }

    @Test
    public void theAgeDecidesBetweenBanUnder18AndConfirmation() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("13520", true).commit();
        AgeCollectionScreen screen = new AgeCollectionScreen(new DateOfBirthCollectionFragment());
        screen.pickYear(THIS_YEAR - 10);
        screen.next();
        screen.pickDate(THIS_YEAR - 10, 1, 1);
        screen.next();
        assertEquals("You're too young to use this app.", message(ShadowDialog.getShownDialogs().size() - 1));
        assertTrue(events().contains("age_collection_under13_error_dialog age_collection_u13_ban_dialog_landing view"));
        assertNull(confirmation(screen));
        // Dismissing the ban drops the date.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals("0/3", screen.fragment.counterView.getText().toString());

        screen.pickYear(THIS_YEAR - 16);
        screen.next();
        screen.pickDate(THIS_YEAR - 16, 1, 1);
        screen.next();
        assertTrue(events().contains("age_collection_under18_confirmation age_collection_under18_confirmation_landing view"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(16, confirmation(screen).requireArguments().getInt("arg_age"));
    }

    @Test
    public void aDateNotSetOrInTheFutureIsRefused() {
        AgeCollectionScreen screen = new AgeCollectionScreen(new DateOfBirthCollectionFragment());
        screen.next();
        assertEquals("Enter your full date of birth", screen.fragment.errorView.getText().toString());
        assertTrue(screen.fragment.inputBackground.isActivated());

        screen.pickYear(THIS_YEAR);
        assertEquals("", screen.fragment.errorView.getText().toString());
        screen.next();
        screen.next();
        assertEquals("Enter your full date of birth", screen.fragment.errorView.getText().toString());
        screen.pickDate(THIS_YEAR + 1, 1, 1);
        screen.next();
        assertEquals("Your date of birth can't be in the future", screen.fragment.errorView.getText().toString());
        assertNull(confirmation(screen));
        assertTrue(events().contains("age_collection_monthday age_collection_year_input select"));
    }

    @Test
    public void helpLogsTheEducationAndAConfirmationThatCannotShowIsANonRecoverableError() {
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class).setup();
        DateOfBirthCollectionFragment fragment = Screens.show(host.get(), new DateOfBirthCollectionFragment());
        fragment.requireView().findViewById(R.id.consent_dob_help).performClick();
        assertEquals("We ask for your date of birth to keep younger users safe and to offer features suited to your age.", message(0));
        assertEquals("age_collection_education_nux age_collection_education_nux_landing view", events().get(1));

        fragment.getViewModel().onRangeChanged(THIS_YEAR - 30, 1, 1);
        host.pause().stop().saveInstanceState(new Bundle());
        fragment.ctaButton.performClick();
        fragment.ctaButton.performClick();
        assertEquals("Something went wrong. Try again later.", message(1));
        assertTrue(events().get(5).startsWith("age_collection_non_recoverable_error_dialog age_collection_non_recoverable_error_dialog_landing view Can not perform"));
    }

    @Test
    public void remediationRunsTheSameFlowThroughItsViewModel() {
        AgeCollectionScreen screen = new AgeCollectionScreen(new DateOfBirthRemediationFragment());
        DateOfBirthRemediationFragment fragment = (DateOfBirthRemediationFragment) screen.fragment;
        screen.pickYear(THIS_YEAR - 40);
        screen.next();
        screen.pickDate(THIS_YEAR - 40, 1, 1);
        screen.next();

        assertTrue(fragment.getViewModel() instanceof DateOfBirthRemediationViewModel);
        assertEquals(THIS_YEAR - 40, ((DateOfBirthRemediationViewModel) fragment.getViewModel()).delegate.getState().year);
        DateOfBirthConfirmationDialog dialog = confirmation(screen);
        assertTrue(dialog instanceof DateOfBirthRemediationDialog);
        assertEquals(40, dialog.requireArguments().getInt("arg_age"));
        assertEquals("age_remediation_year age_remediation_year_landing view", events().get(0));
        assertTrue(events().contains("age_remediation_monthday age_remediation_monthday_next next"));
    }
}
