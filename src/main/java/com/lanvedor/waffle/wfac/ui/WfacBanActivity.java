package com.lanvedor.waffle.wfac.ui;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.clicks.CallbackAdapter;
import app.clicks.WaFragmentActivity;

import com.wewhatsapp.R;

/**
 * The screens of an account ban: the ban info (1), the unban decision (2) and the ban decision
 * (3). It opens on the screen its intent names under "screen", else the ban info.
 */
public class WfacBanActivity extends WaFragmentActivity {
    public final MutableLiveData<Integer> screen = new MutableLiveData<>();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.wfac_ban_activity);
        this.screen.observe(this, new CallbackAdapter(this, 17)::invoke);
        this.screen.setValue(getIntent().getIntExtra("screen", 1));
    }
}
