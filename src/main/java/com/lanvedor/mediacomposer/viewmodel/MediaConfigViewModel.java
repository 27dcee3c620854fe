package com.lanvedor.mediacomposer.viewmodel;

import androidx.lifecycle.ViewModel;

import app.clicks.MutableState;

public class MediaConfigViewModel extends ViewModel {
    public final MutableState<Integer> mode = new MutableState<>(0);

    public void setMode(int mode, boolean immediate) {
        if (immediate) {
            this.mode.setValue(mode);
        } else {
            this.mode.postValue(mode);
        }
    }
}
