/*
 * A single shared marker for when the voice options cannot be had.
 */
package app.clicks;

public final class VoiceOptionsUnavailable {
    public static final VoiceOptionsUnavailable INSTANCE = new VoiceOptionsUnavailable();

    private VoiceOptionsUnavailable() {
    }
}
