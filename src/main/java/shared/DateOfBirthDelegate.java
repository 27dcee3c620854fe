/*
 * Keeps a date of birth as a flow of UiState whose year, month and day mirror the saved-state
 * repository. Every edit goes through set, which stores the parts and publishes a state with no
 * error and age -1. onRefresh then validates the parts and publishes either an error string or the
 * computed age, or an AgeState when the age passes the oldest allowed.
 */
package shared;

import app.clicks.AgeState;

import com.wewhatsapp.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The date of birth as it is entered, kept in the repository, and the age it gives.
 */
public final class DateOfBirthDelegate {
    public final DobConfig dobConfig;
    public final AgeFeatureFlags ageFeatureFlags;
    public final AgeSource localeHolder;
    public final DateOfBirthRepository repository;
    public final MutableStateFlow<UiState> uiState;

    public DateOfBirthDelegate(DobConfig dobConfig, AgeFeatureFlags ageFeatureFlags, AgeSource ageSource, DateOfBirthRepository repository) {
        this.dobConfig = dobConfig;
        this.ageFeatureFlags = ageFeatureFlags;
        this.localeHolder = ageSource;
        this.repository = repository;
        // Seeded from the repository, so parts survive through saved state; parts never stored
        // read as 0.
        this.uiState = StateFlowKt.MutableStateFlow(new UiState(repository.get(ItemKey.YEAR), repository.get(ItemKey.MONTH), repository.get(ItemKey.DAY), 0, -1));
    }

    public boolean getReady() {
        UiState state = getState();
        return state.year != 0 && state.month != 0 && state.day != 0;
    }

    public UiState getState() {
        return this.uiState.getValue();
    }

    public List getItems() {
        int thisYear = this.localeHolder.getToday().get(Calendar.YEAR);
        List<Integer> years = new ArrayList<>();
        // Newest first, down to this year minus the oldest age inclusive: with DobConfig's 120
        // that is 121 years, index 0 being the current year.
        for (int year = thisYear; year >= thisYear - this.dobConfig.getOldestAge(); year--) {
            years.add(year);
        }
        return years;
    }

    public boolean isEnabled() {
        return this.ageFeatureFlags.isUnder18ConfirmationEnabled();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(ItemKey itemKey, Continuation<Object> continuation) {
        // FlowKt.first suspends until a state, possibly the current one, has this part non-zero.
        Function2 isSet = (state, stateContinuation) -> ((UiState) state).get(itemKey) != 0;
        return FlowKt.first(this.uiState, isSet, continuation);
    }

    public Object getItemAt(ItemKey itemKey, int position) {
        // Month and day positions are 0-based: position 0 gives 1, position 11 gives 12; year
        // positions index getItems.
        return itemKey == ItemKey.YEAR ? getItems().get(position) : Integer.valueOf(position + 1);
    }

    public Object getItemOf(ItemKey itemKey) {
        int value = getState().get(itemKey);
        if (value == 0) {
            return "";
        }
        // Month 3 reads getMonths()[2], the third month name in localeHolder's locale; year and
        // day become plain decimal text.
        return itemKey == ItemKey.MONTH ? DateFormatSymbols.getInstance(this.localeHolder.getLocale()).getMonths()[value - 1] : String.valueOf(value);
    }

    public Object getItemOrNull(ItemKey itemKey) {
        int value = getState().get(itemKey);
        return value != 0 ? Integer.valueOf(value) : null;
    }

    /**
     * Any direct edit clears error to 0 and age to -1, so a result from an earlier onRefresh does
     * not outlast the edit.
     */
    public void onRangeChanged(int year, int month, int day) {
        set(year, month, day, 0, -1);
    }

    public void onSelected(int year) {
        onRangeChanged(year, getState().month, getState().day);
    }

    public void onClear() {
        onRangeChanged(0, 0, 0);
    }

    public void onRefresh() {
        UiState state = getState();
        Calendar today = this.localeHolder.getToday();
        int error = 0;
        int age = -1;
        if (!getReady()) {
            error = R.string.consent_dob_error_missing;
        } else if (state.day > new GregorianCalendar(state.year, state.month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // The day exceeds its month's length: month 4 allows 30, so day 31 fails; month 2 of a
            // non-leap year allows 28.
            error = R.string.consent_dob_error_invalid;
        } else if (new GregorianCalendar(state.year, state.month - 1, state.day).after(today)) {
            error = R.string.consent_dob_error_future;
        } else {
            // A birthday still to come this year takes a year off.
            boolean birthdayToCome = today.get(Calendar.MONTH) + 1 < state.month
                    || today.get(Calendar.MONTH) + 1 == state.month && today.get(Calendar.DAY_OF_MONTH) < state.day;
            // Example: with today at month 5 day 10 and a birth on month 5 day 20, birthdayToCome
            // is true, so a birth year 20 years back yields age 19.
            age = today.get(Calendar.YEAR) - state.year - (birthdayToCome ? 1 : 0);
            // An age past the oldest asks to be confirmed.
            if (age > this.dobConfig.getOldestAge()) {
                // Published directly rather than through set, and the method returns, so this
                // result skips the repository write.
                this.uiState.setValue(new AgeState(null, age, null, null, age, state.year, state.month, state.day, true, true, false, false, false));
                return;
            }
        }
        set(state.year, state.month, state.day, error, age);
    }

    /**
     * Writes the repository first, then the flow, so collectors of the new state find the same
     * parts already saved.
     */
    private void set(int year, int month, int day, int error, int age) {
        this.repository.put(ItemKey.YEAR, year);
        this.repository.put(ItemKey.MONTH, month);
        this.repository.put(ItemKey.DAY, day);
        this.uiState.setValue(new UiState(year, month, day, error, age));
    }
}
