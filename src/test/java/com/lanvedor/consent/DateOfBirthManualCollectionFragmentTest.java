/*
 * Checks the manual date-of-birth screen, where the year and day are typed and the month comes
 * from a 12-item dropdown. The submit helper fills all three fields, presses Next, drains the main
 * looper and returns the error text, which is empty when the date is accepted. The tests cover the
 * text shown at startup, the accepted date, each error, the extra confirmation for an unlikely age
 * and the optional close button.
 */
package com.lanvedor.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import app.clicks.AgeState;

import com.wewhatsapp.R;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DateOfBirthManualCollectionFragmentTest {
    static final int THIS_YEAR = DateOfBirthCollectionFragmentTest.THIS_YEAR;

    /**
     * The dropdown must be shown and the looper drained before a selection, or the list has no
     * items. monthPosition counts from 0, so 0 is January.
     */
    static String submit(DateOfBirthManualCollectionFragment fragment, int year, int monthPosition, int day) {
        fragment.yearInput.setText(String.valueOf(year));
        fragment.monthDropdown.showDropDown();
        Screens.idle();
        fragment.monthDropdown.setListSelection(monthPosition);
        fragment.monthDropdown.performCompletion();
        fragment.dayInput.setText(String.valueOf(day));
        fragment.ctaButton.performClick();
        Screens.idle();
        return fragment.errorText.getText().toString();
    }

    @Test
    public void typedDateReachesTheViewModelAndConfirmsTheAge() {
        DateOfBirthManualCollectionFragment fragment = Screens.show(new DateOfBirthManualCollectionFragment());
        assertTrue(Screens.texts(fragment.requireView()).containsAll(List.of("Year", "Month", "Why do we ask for your date of birth?", "Next", "0/3")));
        // The hints are set on the inputs themselves and left null on their layouts.
        assertTrue(fragment.monthInputLayout.getHint() == null && fragment.dayInputLayout.getHint() == null);
        assertEquals("Month Day", fragment.monthDropdown.getHint() + " " + fragment.dayInput.getHint());
        assertEquals(12, fragment.monthDropdown.getAdapter().getCount());
        // Without "arg_closeable" the close button is still an uninflated ViewStub.
        assertTrue(fragment.closeButton.view instanceof ViewStub);
        assertTrue(fragment.inputsContainer != fragment.requireView() && fragment.inputsContainer.findViewById(R.id.manual_consent_dob_year_input) == fragment.yearInput);

        // January 1 twenty years back is accepted with no error, the counter shows 3/3 and the
        // confirmed age is 20.
        assertEquals("", submit(fragment, THIS_YEAR - 20, 0, 1));
        assertEquals("January", fragment.monthDropdown.getText().toString());
        assertEquals("3/3", fragment.counterView.getText().toString());
        assertEquals(20, DateOfBirthCollectionFragmentTest.confirmedAge(fragment));
        // The month and day select event is logged under the year screen's name, because this
        // screen has a single step.
        assertEquals(List.of(
                "age_collection_year age_collection_year_landing view",
                "age_collection_year age_collection_year_input select",
                "age_collection_year age_collection_monthday_input select",
                "age_collection_year age_collection_year_next next"), DateOfBirthCollectionFragmentTest.events());
    }

    @Test
    public void wrongDatesShowTheirErrorUnderTheFieldsAndAnUnlikelyAgeIsConfirmedFirst() {
        DateOfBirthManualCollectionFragment fragment = Screens.show(new DateOfBirthManualCollectionFragment());
        fragment.ctaButton.performClick();
        Screens.idle();
        assertEquals("Enter your full date of birth", fragment.errorText.getText().toString());
        // Position 1 is February, and 2001 was not a leap year, so the 29th is not a valid date.
        assertEquals("Enter a valid date of birth", submit(fragment, 2001, 1, 29));
        assertEquals("Your date of birth can't be in the future", submit(fragment, THIS_YEAR + 1, 0, 1));
        // The year 1800 passes validation but first asks for confirmation; the age_confirmation
        // fragment appears only after OK.
        assertEquals("", submit(fragment, 1800, 0, 1));
        assertEquals("Your birth date makes you " + (THIS_YEAR - 1800) + ". Is that right?", DateOfBirthCollectionFragmentTest.lastMessage());
        assertNull(fragment.getChildFragmentManager().findFragmentByTag("age_confirmation"));
        DateOfBirthCollectionFragmentTest.clickOk();
        // The accepted date is kept in ISO form, year-month-day.
        assertEquals("1800-01-01", ((AgeState) fragment.getViewModel().getState()).birthDate);
        assertEquals(THIS_YEAR - 1800, DateOfBirthCollectionFragmentTest.confirmedAge(fragment));
    }

    @Test
    public void closeButtonShowsWhenAskedAndClosesTheScreen() {
        DateOfBirthManualCollectionFragment fragment = new DateOfBirthManualCollectionFragment();
        Bundle arguments = new Bundle();
        // With "arg_closeable" set, the close button is inflated and visible, and clicking it
        // finishes the activity.
        arguments.putBoolean("arg_closeable", true);
        fragment.setArguments(arguments);
        Screens.show(fragment).closeButton.view.performClick();
        assertEquals(View.VISIBLE, fragment.closeButton.view.getVisibility());
        assertTrue(fragment.requireActivity().isFinishing());
    }
}
