/*
 * A chat coordinator type that declares no members.
 */
package app.clicks;

public class ChatCoordinator {
}
