/*
 * An abstract class with no members, so it cannot be instantiated on its own.
 */
package app.clicks;

public abstract class BaseValue {
}
