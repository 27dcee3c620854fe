package app.clicks;

public class PrefsHelper {
}
