/*
 * Composer mode held as live data, starting at 0.
 */
package com.lanvedor.mediacomposer.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MediaConfigViewModel extends ViewModel {
    public final MutableLiveData<Integer> mode = new MutableLiveData<>(0);

    public void setMode(int mode, boolean immediate) {
        // setValue needs the main thread and notifies at once; postValue may be called from any
        // thread and delivers later.
        if (immediate) {
            this.mode.setValue(mode);
        } else {
            this.mode.postValue(mode);
        }
    }
}
