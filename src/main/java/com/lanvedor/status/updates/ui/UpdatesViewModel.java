package com.lanvedor.status.updates.ui;

import androidx.lifecycle.MutableLiveData;

import app.clicks.StatusSharingInfo;

import java.util.Map;

/**
 * The updates tab's state: its rows, the status rings by contact and the latest status sharing
 * outcome.
 */
public class UpdatesViewModel extends com.lanvedor.status.updates.viewmodels.UpdatesViewModel {
    public final MutableLiveData<Map> statusRings = new MutableLiveData<>();
    public final MutableLiveData<StatusSharingInfo> sharingInfo = new MutableLiveData<>();
}
