/*
 * Names the two channels a call can use, main and secondary.
 */
package app.clicks;

public enum CallChannel {
    MAIN,
    SECONDARY
}
