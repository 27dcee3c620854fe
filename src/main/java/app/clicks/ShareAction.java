/*
 * Wraps an integer id.
 */
package app.clicks;

public class ShareAction {
    public final int id;

    public ShareAction(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
