/*
 * Call statistics type that declares no members.
 */
package app.clicks;

public class CallStats {
}
