package app.clicks;

public class CallSession {
}
