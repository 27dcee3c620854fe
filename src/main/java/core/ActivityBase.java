package core;

public class ActivityBase extends app.clicks.ActivityBase {
}
