/*
 * States of the Imagine Me upload and image-creation screen.
 */
package app.clicks;

public enum ImagineMeState {
    LOADING,
    ERROR_IDLE,
    RETAKE,
    COMPLETE
}
