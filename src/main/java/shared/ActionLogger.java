/*
 * Declares no fields or methods; only the type itself is available.
 */
package shared;

public class ActionLogger {
}
