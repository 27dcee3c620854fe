/*
 * Each flow owns one RegistrationSteps, created with the flow.
 */
package app.clicks;

public class RegistrationFlow {
    public final RegistrationSteps state = new RegistrationSteps();
}
