package shared;

import androidx.lifecycle.SavedStateHandle;

/**
 * Keeps the parts of the date of birth in the view model's saved state.
 */
public class DateOfBirthRepository {
    public final SavedStateHandle savedState;

    public DateOfBirthRepository(SavedStateHandle savedState) {
        this.savedState = savedState;
    }

    public int get(ItemKey key) {
        Integer value = this.savedState.get(key.name());
        return value != null ? value : 0;
    }

    public void put(ItemKey key, int value) {
        this.savedState.set(key.name(), value);
    }
}
