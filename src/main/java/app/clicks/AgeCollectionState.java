package app.clicks;

import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;

import shared.UiState;

/**
 * The age dialogs' view of a date of birth delegate's state: birthDate is the delegate's uiState,
 * and age the age the dialog settles.
 */
public class AgeCollectionState {
    public final MutableStateFlow<UiState> birthDate;
    public int age;

    public AgeCollectionState(MutableStateFlow<UiState> birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Settles the age without confirming the date; the dialog no longer shows.
     */
    public void setAge(int age) {
        this.age = age;
        UiState state = this.birthDate.getValue();
        this.birthDate.setValue(new AgeState(null, null, null, null, age, state.year, state.month, state.day, true, false, false, false, false));
    }

    public String formatBirthDate() {
        UiState state = this.birthDate.getValue();
        return String.format(Locale.US, "%04d-%02d-%02d", state.year, state.month, state.day);
    }
}
