/*
 * An enum with one constant, PUSH, and no other members.
 */
package app.clicks;

public enum EventCodes {
    PUSH
}
