package com.lanvedor.mediacomposer.viewmodel;

import androidx.lifecycle.ViewModel;

import app.clicks.MutableState;

/**
 * The send mode of a video: 0 as a video, 3 as a GIF.
 */
public class MediaConfigViewModel extends ViewModel {
    public final MutableState<Integer> mode = new MutableState<>(0);

    /**
     * Sets the mode at once, or from any thread later when not immediate.
     */
    public void setMode(int mode, boolean immediate) {
        if (immediate) {
            this.mode.setValue(mode);
        } else {
            this.mode.postValue(mode);
        }
    }
}
