package shared;

/**
 * The limits of the date of birth screens.
 */
public class DobConfig implements AgeConfig {
    @Override
    public int getMinimumAge() {
        return 13;
    }

    @Override
    public int getAdultAge() {
        return 18;
    }

    public int getOldestAge() {
        return 120;
    }
}
