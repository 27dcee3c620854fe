package shared;

import com.lanvedor.consent.DateOfBirthCollectionViewModel;
import com.lanvedor.consent.DateOfBirthManualCollectionFragment;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The twelve month names in the locale of the fragment's view model.
 */
public final class MonthNamesInit implements Function0<List<String>> {
    public final DateOfBirthManualCollectionFragment fragment;

    public MonthNamesInit(DateOfBirthManualCollectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<String> invoke() {
        DateOfBirthCollectionViewModel viewModel = (DateOfBirthCollectionViewModel) this.fragment.getViewModel();
        return ListUtils.asList(Arrays.copyOf(DateFormatSymbols.getInstance(viewModel.delegate.localeHolder.getLocale()).getMonths(), 12));
    }
}
