package shared;

import X._14M;
import X._1Hl;

import java.util.List;

/**
 * What a date of birth screen asks of its view model.
 */
public interface AgeViewModel {
    _14M getUiState();

    /**
     * Whether every part of the date is set.
     */
    boolean getReady();

    UiState getState();

    /**
     * The years a date of birth may have, newest first.
     */
    List getItems();

    /**
     * Whether a minor confirms being one before the age confirmation.
     */
    boolean isEnabled();

    /**
     * Suspends until the part is set and returns that state.
     */
    Object collect(ItemKey itemKey, _1Hl continuation);

    /**
     * The value of the choice at that position: a year of getItems(), a month, a day.
     */
    Object getItemAt(ItemKey itemKey, int position);

    /**
     * The part as the screen shows it, in the locale; "" when not set.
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
