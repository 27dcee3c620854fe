/*
 * A call link's status code paired with its link string.
 */
package app.clicks;

public class CallLinkState {
    public final int status;
    public final String link;

    public CallLinkState(int status, String link) {
        this.status = status;
        this.link = link;
    }
}
