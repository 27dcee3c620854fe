package app.clicks;

public class ListItem {
    public final ImagineItem item;
    public final MutableState<ItemLoadState> loadState;

    public ListItem(ImagineItem item) {
        this.item = item;
        this.loadState = new MutableState<>(item == null ? ItemLoadState.LOADING : ItemLoadState.LOADED);
    }
}
