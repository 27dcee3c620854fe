package shared;

/**
 * The parts of a date of birth.
 */
public enum ItemKey {
    YEAR,
    MONTH,
    DAY
}
