/*
 * Pairs a jid string with an integer code.
 */
package app.clicks;

public class PresenceTask {
    public final String jid;
    public final int code;

    public PresenceTask(String jid, int code) {
        this.jid = jid;
        this.code = code;
    }
}
