/*
 * Where an image came from; ImagineItem maps each value to an action source.
 */
package app.clicks;

public enum ImageSource {
    UNKNOWN,
    PROMPT,
    EDIT
}
