/*
 * Pairs an image item with an observable load state: a null item starts as LOADING, and any other
 * starts as LOADED.
 */
package app.clicks;

import androidx.lifecycle.MutableLiveData;

public class ListItem {
    public final ImagineItem item;
    public final MutableLiveData<ItemLoadState> loadState;

    public ListItem(ImagineItem item) {
        this.item = item;
        this.loadState = new MutableLiveData<>(item == null ? ItemLoadState.LOADING : ItemLoadState.LOADED);
    }
}
