package app.clicks;

public class IntentFactory {
}
