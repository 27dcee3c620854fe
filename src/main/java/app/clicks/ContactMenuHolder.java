/*
 * Holds a contact menu's link row and progress owner, both fixed at construction.
 */
package app.clicks;

public class ContactMenuHolder {
    public final IconRow linkView;
    public final ProgressOwner progressBar;

    public ContactMenuHolder(IconRow linkView, ProgressOwner progressBar) {
        this.linkView = linkView;
        this.progressBar = progressBar;
    }
}
