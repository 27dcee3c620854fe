package app.clicks;

/**
 * A request, made in a chat, for the user's phone number.
 */
public class RequestData {
}
