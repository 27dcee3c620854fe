/*
 * A chat type that declares no members.
 */
package app.clicks;

public class Chat {
}
