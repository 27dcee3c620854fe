package app.clicks;

public class MessageStore {
}
