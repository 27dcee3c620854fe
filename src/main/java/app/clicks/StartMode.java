package app.clicks;

public enum StartMode {
    DEFAULT
}
