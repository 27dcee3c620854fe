package app.clicks;

import androidx.lifecycle.MutableLiveData;

/**
 * A transfer with one nearby device as the transfer engine reports it: the row's state, the
 * transfer's state, progress and outcome, and the peer's name.
 */
public class TransferResult {
    public final MutableLiveData<Integer> listItemState = new MutableLiveData<>();
    public final MutableLiveData<Integer> transferState = new MutableLiveData<>();
    public final MutableLiveData<Float> progress = new MutableLiveData<>();
    public final MutableLiveData<Integer> transferOutcome = new MutableLiveData<>();
    public final MutableLiveData<String> peerName = new MutableLiveData<>();
}
