package shared;

/**
 * The age limits of a date of birth screen.
 */
public interface AgeConfig {
    /**
     * Below this age the app cannot be used.
     */
    int getMinimumAge();

    /**
     * Below this age a user is a minor.
     */
    int getAdultAge();
}
