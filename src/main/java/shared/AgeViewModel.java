package shared;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

/**
 * A date of birth screen's view model. getItems() are the years a date may have, newest first;
 * getReady() tells whether the whole date is set; isEnabled() whether a minor confirms being one.
 */
public interface AgeViewModel {
    StateFlow getUiState();

    boolean getReady();

    UiState getState();

    List getItems();

    boolean isEnabled();

    /**
     * Suspends until the part is set and returns that state.
     */
    Object collect(ItemKey itemKey, Continuation<Object> continuation);

    /**
     * The part's value at that position of its choices.
     */
    Object getItemAt(ItemKey itemKey, int position);

    /**
     * The part as shown, in the locale; "" when not set.
     */
    Object getItemOf(ItemKey itemKey);

    Object getItemOrNull(ItemKey itemKey);

    void onRangeChanged(int year, int month, int day);

    void onSelected(int year);

    /**
     * Drops the date and its error.
     */
    void onClear();

    /**
     * Checks the date against today: it gives the age, or the date's fault as the error.
     */
    void onRefresh();
}
