/*
 * Three actions, each carrying its display word.
 */
package app.clicks;

public enum PrefixAction {
    ADD("Add"),
    REMOVE("Remove"),
    REPLACE("Replace");

    public final String word;

    PrefixAction(String word) {
        this.word = word;
    }
}
