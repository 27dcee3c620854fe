/*
 * Looks up the voice screen's mic, speaker, progress and indicator views in the activity, then
 * subscribes to three live values of the voice view model. Each subscription goes to a callback
 * adapter that holds this controller and a code: 4 for interaction status, 5 for mic mute and 6
 * for speaker mute. The observers are bound to the activity's lifecycle, so they stop when it is
 * destroyed.
 */
package app.clicks;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvedor.WaImageView;
import com.lanvedor.metaai.voice.ui.MetaAiSpeechIndicatorView;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;
import com.wewhatsapp.R;

/**
 * Keeps a screen's voice controls and indicators in step with the voice conversation: its state
 * and the mute of mic and speaker.
 */
public class MetaAiVoiceIndicatorController {
    public final WaImageView micButton;
    public final WaImageView speakerButton;
    public final View progressView;
    public final MetaAiSpeechIndicatorView speechIndicator;
    public final StatusIndicator statusIndicator;
    public final IndicatorViews indicatorViews;
    public final MetaAiVoiceViewModel voiceViewModel;

    public MetaAiVoiceIndicatorController(AppCompatActivity activity, MetaAiVoiceViewModel voiceViewModel) {
        // Each id must be in the activity's layout; findViewById returns null for an id it cannot
        // find.
        this.micButton = activity.findViewById(R.id.mic_button);
        this.speakerButton = activity.findViewById(R.id.speaker_button);
        this.progressView = activity.findViewById(R.id.voice_progress);
        this.speechIndicator = activity.findViewById(R.id.bar_speech_indicator);
        // There are two status indicators: one wraps the bar view, and the other is grouped with
        // the speech indicator in indicatorViews.
        this.statusIndicator = new StatusIndicator(activity.findViewById(R.id.bar_status_indicator));
        this.indicatorViews = new IndicatorViews(activity.findViewById(R.id.speech_indicator),
                new StatusIndicator(activity.findViewById(R.id.status_indicator)));
        this.voiceViewModel = voiceViewModel;
        // All view fields are assigned before these subscriptions, so even a value delivered at
        // once finds them set.
        voiceViewModel.getInteractionStatus().observe(activity, new CallbackAdapter(this, 4)::invoke);
        voiceViewModel.micMuted.observe(activity, new CallbackAdapter(this, 5)::invoke);
        voiceViewModel.speakerMuted.observe(activity, new CallbackAdapter(this, 6)::invoke);
    }
}
