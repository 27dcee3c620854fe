package shared;

import com.lanvedor.consent.DateOfBirthCollectionViewModel;
import com.lanvedor.consent.DateOfBirthManualCollectionFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * The days of a month, 1 to 31, written in the locale of the fragment's view model.
 */
public final class DayNamesInit implements Function0<List<String>> {
    public final DateOfBirthManualCollectionFragment fragment;

    public DayNamesInit(DateOfBirthManualCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<String> invoke() {
        DateOfBirthCollectionViewModel viewModel = (DateOfBirthCollectionViewModel) this.fragment.getViewModel();
        Locale locale = viewModel.delegate.localeHolder.getLocale();
        List<String> days = new ArrayList<>();
        for (int day = 1; day <= 31; day++) {
            days.add(String.format(locale, "%d", day));
        }
        return days;
    }
}
