/*
 * Puts a tapped hint's text into the composer's chat entry, replacing anything typed there.
 */
package app.clicks;

import android.widget.EditText;

import com.lanvedor.metaai.voice.MetaAiVoiceMultimodalComposerActivity;

/**
 * Puts a tapped hint into the composer's entry.
 */
public class HintsCallback {
    public final MetaAiVoiceMultimodalComposerActivity activity;

    public HintsCallback(MetaAiVoiceMultimodalComposerActivity activity) {
        this.activity = activity;
    }

    public void onHintClicked(CharSequence hint) {
        EditText entry = this.activity.chatBarEntry;
        entry.setText(hint);
        // The cursor is placed after the hint so the user can keep typing from its end.
        entry.setSelection(hint.length());
    }
}
