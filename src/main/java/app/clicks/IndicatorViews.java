/*
 * Groups the speech indicator view and the status indicator, so both can be passed around as one
 * holder whose references never change.
 */
package app.clicks;

import com.lanvedor.metaai.voice.ui.MetaAiSpeechIndicatorView;

/**
 * The indicators of the voice conversation's large view.
 */
public class IndicatorViews {
    public final MetaAiSpeechIndicatorView speechIndicator;
    public final StatusIndicator statusIndicator;

    public IndicatorViews(MetaAiSpeechIndicatorView speechIndicator, StatusIndicator statusIndicator) {
        this.speechIndicator = speechIndicator;
        this.statusIndicator = statusIndicator;
    }
}
