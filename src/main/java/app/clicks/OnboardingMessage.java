package app.clicks;

/**
 * The message that carries the Imagine Me onboarding's progress.
 */
public class OnboardingMessage extends CallInfo {
    public OnboardingMessage(MessageKey key, int type) {
        super(key, type, null);
    }
}
