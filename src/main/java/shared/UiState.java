package shared;

/**
 * A date of birth: a part that is 0 is not set, months count from 1. error is the string of its
 * fault or 0; age is -1 until a valid date is checked.
 */
public class UiState {
    public final int year;
    public final int month;
    public final int day;
    public final int error;
    public final int age;

    public UiState(int year, int month, int day, int error, int age) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.error = error;
        this.age = age;
    }

    public int get(ItemKey key) {
        return key == ItemKey.YEAR ? this.year : key == ItemKey.MONTH ? this.month : this.day;
    }
}
