/*
 * An upload state enum with a single constant, NONE.
 */
package app.clicks;

public enum UploadState {
    NONE
}
