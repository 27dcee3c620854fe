/*
 * The two concrete profile kinds, which implement ProfileKind.
 */
package app.clicks;

public enum ProfileField implements ProfileKind {
    ALL,
    DEFAULT
}
