package core;

public class ScreenTracker {
}
