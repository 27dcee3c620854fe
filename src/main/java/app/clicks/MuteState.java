package app.clicks;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the group info and its participants are still loading; loadingLiveData is true until both are done.
 */
public class MuteState {
    public final MutableLiveData<Object> loadingLiveData = new MutableLiveData<>(true);
    public boolean infoLoading = true;
    public boolean participantsLoading = true;
}
