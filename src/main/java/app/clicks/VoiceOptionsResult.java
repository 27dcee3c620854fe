package app.clicks;

import java.util.List;

/**
 * The voices the assistant offers and the identifier of the default one.
 */
public class VoiceOptionsResult {
    public final List options;
    public final String defaultIdentifier;

    public VoiceOptionsResult(List options, String defaultIdentifier) {
        this.options = options;
        this.defaultIdentifier = defaultIdentifier;
    }
}
