/*
 * When a month is picked, asks the view model to map the list position to a month, replaces only
 * the month in the current state, then logs the step.
 */
package shared;

import android.view.View;
import android.widget.AdapterView;

import com.lanvedor.consent.DateOfBirthManualCollectionFragment;

/**
 * Hands the month picked from the list to the view model.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final DateOfBirthManualCollectionFragment fragment;

    public ItemClickListener(DateOfBirthManualCollectionFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AgeViewModel viewModel = this.fragment.getViewModel();
        UiState state = viewModel.getState();
        viewModel.onRangeChanged(state.year, (Integer) viewModel.getItemAt(ItemKey.MONTH, position), state.day);
        // Logs only after the state update, passing the fragment's own monthDayStep.
        this.fragment.logMonthDaySelect(this.fragment.monthDayStep);
    }
}
