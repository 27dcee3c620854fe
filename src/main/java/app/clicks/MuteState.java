/*
 * Holds loading flags for info and participants, both true at first, with a live loading value
 * that also starts true.
 */
package app.clicks;

import androidx.lifecycle.MutableLiveData;

public class MuteState {
    public final MutableLiveData<Object> loadingLiveData = new MutableLiveData<>(true);
    public boolean infoLoading = true;
    public boolean participantsLoading = true;
}
