/*
 * A class with no members of its own.
 */
package app.clicks;

public class Logger {
}
