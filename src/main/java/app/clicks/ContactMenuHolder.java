package app.clicks;

/**
 * The call link row of a contact's menu and the progress shown while its link is made.
 */
public class ContactMenuHolder {
    public final IconRow linkView;
    public final ProgressOwner progressBar;

    public ContactMenuHolder(IconRow linkView, ProgressOwner progressBar) {
        this.linkView = linkView;
        this.progressBar = progressBar;
    }
}
