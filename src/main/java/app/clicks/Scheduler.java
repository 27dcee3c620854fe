package app.clicks;

public class Scheduler {
}
