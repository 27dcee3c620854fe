/*
 * A call data type that declares no members.
 */
package app.clicks;

public class CallData {
}
