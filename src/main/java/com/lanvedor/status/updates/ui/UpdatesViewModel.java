package com.lanvedor.status.updates.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.clicks.StatusSharingInfo;

import java.util.Map;

/**
 * The updates tab's state: the status rings by contact and the latest status sharing outcome.
 */
public class UpdatesViewModel extends ViewModel {
    public final MutableLiveData<Map> statusRings = new MutableLiveData<>();
    public final MutableLiveData<StatusSharingInfo> sharingInfo = new MutableLiveData<>();
}
