/*
 * A call event payload type that declares no members.
 */
package app.clicks;

public class CallEventData {
}
