/*
 * Builds month labels from DateFormatSymbols in the locale of the fragment's date-of-birth view
 * model.
 */
package shared;

import app.clicks.ViewUtils;

import com.lanvedor.consent.DateOfBirthManualCollectionFragment;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The twelve month names in the view model's locale.
 */
public final class MonthNamesInit implements Function0<List<String>> {
    public final DateOfBirthManualCollectionFragment fragment;

    public MonthNamesInit(DateOfBirthManualCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<String> invoke() {
        // getMonths has 13 entries, the last empty for Gregorian calendars, so copying 12 drops
        // it; list position 0 is month 1.
        return Arrays.asList(Arrays.copyOf(DateFormatSymbols.getInstance(ViewUtils.getDateOfBirthViewModel(this.fragment).delegate.localeHolder.getLocale()).getMonths(), 12));
    }
}
