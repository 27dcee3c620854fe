package app.clicks;

public class EventSink {
}
