/*
 * A runnable that links the voice view model to the premium model setting screen.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.WaApplication;
import com.lanvedor.metaai.premium.MetaAiPremiumModelSettingActivity;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

/**
 * Ends the voice conversation and opens the model tier setting.
 */
public class TierRunnable implements Runnable {
    public final MetaAiVoiceViewModel viewModel;

    public TierRunnable(int source, String jid, MetaAiVoiceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        this.viewModel.stop();
        // The application context is not an activity, so the activity started below needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity fails.
        Context context = WaApplication.get();
        context.startActivity(new Intent(context, MetaAiPremiumModelSettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
