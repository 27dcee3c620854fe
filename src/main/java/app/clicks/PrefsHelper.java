package app.clicks;

/**
 * The app's preference helpers.
 */
public class PrefsHelper {
}
