/*
 * Adds four buttons to the parent, one per label, each with a click handler that carries this
 * holder and its own code.
 */
package app.clicks;

import android.view.ViewGroup;
import android.widget.Button;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;
import com.wewhatsapp.R;

/**
 * The controls of a voice conversation: reconnect, end the turn, stop and mute.
 */
public class MetaAiVoiceHolder {
    public final MetaAiVoiceViewModel viewModel;

    public MetaAiVoiceHolder(ViewGroup parent, MetaAiVoiceViewModel viewModel) {
        this.viewModel = viewModel;
        int[] labels = {R.string.meta_ai_retry, R.string.voice_end_turn, R.string.voice_stop, R.string.string_2131899367};
        for (int i = 0; i < labels.length; i++) {
            // Codes run from 43 to 46 in label order, so the first label sends 43 and the fourth
            // sends 46; reordering the labels changes which code each button sends.
            AssistantViews.add(parent, new Button(parent.getContext()), labels[i], new ClickHandler2(this, 43 + i));
        }
    }
}
