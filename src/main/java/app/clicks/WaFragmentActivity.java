package app.clicks;

/**
 * The base of the app's activities that show fragments.
 */
public class WaFragmentActivity extends Dispatcher {
}
