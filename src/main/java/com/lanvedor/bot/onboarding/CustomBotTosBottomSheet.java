/*
 * A terms bottom sheet for custom bots that builds its terms manager on attach.
 */
package com.lanvedor.bot.onboarding;

import android.content.Context;

import app.clicks.BotTosManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class CustomBotTosBottomSheet extends BottomSheetDialogFragment {
    public BotTosManager botTosManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built from the attached context, so the manager is null before attach.
        this.botTosManager = new BotTosManager(context);
    }
}
