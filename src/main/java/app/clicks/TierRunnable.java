package app.clicks;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.WaApplication;
import com.lanvedor.metaai.premium.MetaAiPremiumModelSettingActivity;
import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

/**
 * Ends the voice conversation and opens the model tier setting for the chat, naming the surface
 * it came from.
 */
public class TierRunnable implements Runnable {
    public final int source;
    public final String jid;
    public final MetaAiVoiceViewModel viewModel;

    public TierRunnable(int source, String jid, MetaAiVoiceViewModel viewModel) {
        this.source = source;
        this.jid = jid;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        this.viewModel.stop();
        Context context = WaApplication.get();
        context.startActivity(new Intent(context, MetaAiPremiumModelSettingActivity.class).putExtra("jid", this.jid).putExtra("entry_point", this.source)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
