package app.clicks;

public class AgeState {
    public final String birthDate;
    public final Integer dialogAge;
    public final String errorText;
    public final String hintText;
    public final int age;
    public final int year;
    public final int month;
    public final int day;
    public final boolean isValid;
    public final boolean showAgeDialog;
    public final boolean isLoading;
    public final boolean ageConfirmed;
    public final boolean isConfirmed;

    public AgeState(String birthDate, Integer dialogAge, String errorText, String hintText, int age, int year, int month,
            int day, boolean isValid, boolean showAgeDialog, boolean isLoading, boolean ageConfirmed, boolean isConfirmed) {
        this.birthDate = birthDate;
        this.dialogAge = dialogAge;
        this.errorText = errorText;
        this.hintText = hintText;
        this.age = age;
        this.year = year;
        this.month = month;
        this.day = day;
        this.isValid = isValid;
        this.showAgeDialog = showAgeDialog;
        this.isLoading = isLoading;
        this.ageConfirmed = ageConfirmed;
        this.isConfirmed = isConfirmed;
    }
}
