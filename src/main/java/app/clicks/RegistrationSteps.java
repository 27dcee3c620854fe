package app.clicks;

/**
 * The code a registration or pairing step holds until the flow is reset.
 */
public class RegistrationSteps {
    public String code;

    public static RegistrationSteps of(RegistrationFlow flow) {
        return flow.state;
    }

    public void reset() {
        this.code = null;
    }
}
