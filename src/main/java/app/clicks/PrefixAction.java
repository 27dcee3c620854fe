package app.clicks;

/**
 * What an edit prompt asks of the selected image; its word leads the prompt.
 */
public enum PrefixAction {
    ADD("Add"),
    REMOVE("Remove"),
    REPLACE("Replace");

    public final String word;

    PrefixAction(String word) {
        this.word = word;
    }
}
