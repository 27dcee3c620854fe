package com.lanvedor.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DateOfBirthManualCollectionFragmentTest {
    static final int THIS_YEAR = DateOfBirthCollectionFragmentTest.THIS_YEAR;

    static String submit(DateOfBirthManualCollectionFragment fragment, int year, int monthPosition, int day) {
        fragment.yearInput.setText(String.valueOf(year));
        fragment.monthDropdown.getOnItemClickListener().onItemClick(null, null, monthPosition, monthPosition);
        fragment.dayInput.setText(String.valueOf(day));
        fragment.ctaButton.performClick();
        Screens.idle();
        return fragment.errorText.getText().toString();
    }

    @Test
    public void typedDateReachesTheViewModelAndConfirmsTheAge() {
        DateOfBirthManualCollectionFragment fragment = Screens.show(new DateOfBirthManualCollectionFragment());
        assertTrue(Screens.texts(fragment.requireView()).containsAll(List.of("Year", "Month", "Why do we ask for your date of birth?", "Next", "0/3")));
        assertEquals("Day", fragment.dayInputLayout.getHint().toString());
        assertEquals(12, fragment.monthDropdown.getAdapter().getCount());
        assertTrue(fragment.closeButton.view instanceof ViewStub);

        assertEquals("", submit(fragment, THIS_YEAR - 20, 0, 1));
        assertEquals("3/3", fragment.counterView.getText().toString());
        assertEquals(20, DateOfBirthCollectionFragmentTest.confirmedAge(fragment));
        assertEquals(List.of(
                "age_collection_year age_collection_year_landing view",
                "age_collection_year age_collection_year_input select",
                "age_collection_year age_collection_monthday_input select",
                "age_collection_year age_collection_year_next next",
                "age_collection_confirmation age_collection_confirmation_landing view"), DateOfBirthCollectionFragmentTest.events());
    }

    @Test
    public void wrongDatesShowTheirErrorUnderTheFields() {
        DateOfBirthManualCollectionFragment fragment = Screens.show(new DateOfBirthManualCollectionFragment());
        fragment.ctaButton.performClick();
        Screens.idle();
        assertEquals("Enter your full date of birth", fragment.errorText.getText().toString());
        assertEquals("Enter a valid date of birth", submit(fragment, 2001, 1, 29));
        assertEquals("Your date of birth can't be in the future", submit(fragment, THIS_YEAR + 1, 0, 1));
        assertEquals("Enter a valid date of birth", submit(fragment, 1800, 0, 1));
    }

    @Test
    public void closeButtonShowsWhenAskedAndClosesTheScreen() {
        DateOfBirthManualCollectionFragment fragment = new DateOfBirthManualCollectionFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("arg_closeable", true);
        fragment.setArguments(arguments);
        Screens.show(fragment).closeButton.view.performClick();
        assertEquals(View.VISIBLE, fragment.closeButton.view.getVisibility());
        assertTrue(fragment.requireActivity().isFinishing());
    }
}
