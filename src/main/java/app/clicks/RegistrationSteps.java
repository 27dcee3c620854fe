/*
 * Holds a code; reset() sets it back to null.
 */
package app.clicks;

public class RegistrationSteps {
    public String code;

    public static RegistrationSteps of(RegistrationFlow flow) {
        return flow.state;
    }

    public void reset() {
        this.code = null;
    }
}
