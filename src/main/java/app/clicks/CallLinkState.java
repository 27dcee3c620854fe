package app.clicks;

/**
 * A call link being made: status 0 while in progress, 1 with its link, else failed.
 */
public class CallLinkState {
    public final int status;
    public final String link;

    public CallLinkState(int status, String link) {
        this.status = status;
        this.link = link;
    }
}
