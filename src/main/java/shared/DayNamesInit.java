/*
 * Builds the day labels 1 to 31 with %d in the locale of the fragment's date-of-birth view model,
 * so the digits follow that locale.
 */
package shared;

import app.clicks.ViewUtils;

import com.lanvedor.consent.DateOfBirthManualCollectionFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The days of a month, 1 to 31, written in the view model's locale.
 */
public final class DayNamesInit implements Function0<List<String>> {
    public final DateOfBirthManualCollectionFragment fragment;

    public DayNamesInit(DateOfBirthManualCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<String> invoke() {
        List<String> days = new ArrayList<>();
        for (int day = 1; day <= 31; day++) {
            // Labels run to 31 whatever the month; DateOfBirthDelegate.onRefresh is where a day
            // past the month's end becomes an error.
            days.add(String.format(ViewUtils.getDateOfBirthViewModel(this.fragment).delegate.localeHolder.getLocale(), "%d", day));
        }
        return days;
    }
}
