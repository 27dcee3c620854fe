package app.clicks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The storage usage gallery's state: how many media files its deletions removed.
 */
public class StorageMediaViewModel extends ViewModel {
    public final MutableLiveData<Integer> deletedFiles = new MutableLiveData<>(0);
}
