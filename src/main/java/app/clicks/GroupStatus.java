/*
 * Two group states, suspended and deactivated, with no other data.
 */
package app.clicks;

public enum GroupStatus {
    SUSPENDED,
    DEACTIVATED
}
