/*
 * A call health logger that declares no members.
 */
package app.clicks;

public class CallHealthLogger {
}
