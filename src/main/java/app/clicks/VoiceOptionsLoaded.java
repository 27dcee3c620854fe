/*
 * An event that carries the voice options result once they have loaded.
 */
package app.clicks;

public class VoiceOptionsLoaded {
    public final VoiceOptionsResult result;

    public VoiceOptionsLoaded(VoiceOptionsResult result) {
        this.result = result;
    }
}
