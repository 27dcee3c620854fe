/*
 * An immutable snapshot of the age dialogs' state. It adds form text and dialog flags to the date
 * and age held by the UiState base, and AgeCollectionState builds one when it settles an age.
 */
package app.clicks;

import shared.UiState;

/**
 * A date of birth state of the age dialogs: showAgeDialog asks to confirm the age dialogAge, and
 * ageConfirmed marks it confirmed.
 */
public class AgeState extends UiState {
    public final String birthDate;
    public final Integer dialogAge;
    public final String errorText;
    public final String hintText;
    public final boolean isValid;
    public final boolean showAgeDialog;
    public final boolean isLoading;
    public final boolean ageConfirmed;
    public final boolean isConfirmed;

    public AgeState(String birthDate, Integer dialogAge, String errorText, String hintText, int age, int year, int month,
            int day, boolean isValid, boolean showAgeDialog, boolean isLoading, boolean ageConfirmed, boolean isConfirmed) {
        // The date and age go to the UiState base. The slot between them is always passed 0 by
        // this constructor.
        super(year, month, day, 0, age);
        this.birthDate = birthDate;
        this.dialogAge = dialogAge;
        this.errorText = errorText;
        this.hintText = hintText;
        this.isValid = isValid;
        this.showAgeDialog = showAgeDialog;
        this.isLoading = isLoading;
        this.ageConfirmed = ageConfirmed;
        this.isConfirmed = isConfirmed;
    }
}
