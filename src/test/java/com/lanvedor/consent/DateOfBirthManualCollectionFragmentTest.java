package com.lanvedor.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListAdapter;

import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DateOfBirthManualCollectionFragmentTest {
    static void enter(DateOfBirthManualCollectionFragment fragment, int year, int monthPosition, int day) {
        fragment.yearInput.setText(String.valueOf(year));
        fragment.monthDropdown.getOnItemClickListener().onItemClick(null, null, monthPosition, monthPosition);
        fragment.dayInput.setText(String.valueOf(day));
        Screens.idle();
    }

    @Test
    public void typedDateReachesTheViewModelAndConfirmsTheAge() {
        DateOfBirthManualCollectionFragment fragment = Screens.show(new DateOfBirthManualCollectionFragment());
        assertTrue(Screens.texts(fragment.requireView()).containsAll(List.of("Year", "Month", "Why do we ask for your date of birth?", "Next", "0/3")));
        assertEquals("Day", fragment.dayInputLayout.getHint().toString());
        ListAdapter months = fragment.monthDropdown.getAdapter();
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < months.getCount(); i++) {
            names.add(months.getItem(i));
        }
        assertEquals(12, names.size());
        assertEquals("January", names.get(0));
        assertEquals("December", names.get(11));
        assertTrue(fragment.closeButton.view instanceof ViewStub);

        enter(fragment, DateOfBirthCollectionFragmentTest.THIS_YEAR - 20, 0, 1);
        assertEquals("3/3", fragment.counterView.getText().toString());
        fragment.ctaButton.performClick();
        Screens.idle();

        DateOfBirthConfirmationDialog dialog = (DateOfBirthConfirmationDialog) fragment.getChildFragmentManager().findFragmentByTag("age_confirmation");
        assertEquals(20, dialog.requireArguments().getInt("arg_age"));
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

        enter(fragment, 2001, 1, 29);
        assertEquals("", fragment.errorText.getText().toString());
        fragment.ctaButton.performClick();
        Screens.idle();
        assertEquals("Enter a valid date of birth", fragment.errorText.getText().toString());

        enter(fragment, DateOfBirthCollectionFragmentTest.THIS_YEAR + 1, 0, 1);
        fragment.ctaButton.performClick();
        Screens.idle();
        assertEquals("Your date of birth can't be in the future", fragment.errorText.getText().toString());

        enter(fragment, 1800, 0, 1);
        fragment.ctaButton.performClick();
        Screens.idle();
        assertEquals("Enter a valid date of birth", fragment.errorText.getText().toString());
    }

    @Test
    public void closeButtonShowsWhenAskedAndClosesTheScreen() {
        DateOfBirthManualCollectionFragment fragment = new DateOfBirthManualCollectionFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("arg_closeable", true);
        fragment.setArguments(arguments);
        Screens.show(fragment);

        View close = fragment.closeButton.view;
        assertEquals(View.VISIBLE, close.getVisibility());
        assertFalse(fragment.requireActivity().isFinishing());
        close.performClick();
        assertTrue(fragment.requireActivity().isFinishing());
    }
}
