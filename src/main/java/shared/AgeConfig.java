package shared;

/**
 * The age limits of a date of birth screen.
 */
public interface AgeConfig {
    int getMinimumAge();

    int getAdultAge();
}
