package app.clicks;

public class BackPressable extends core.ActivityBase {
}
