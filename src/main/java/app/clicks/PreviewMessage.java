/*
 * A CallInfo built from a key and type, with a null third argument.
 */
package app.clicks;

public class PreviewMessage extends CallInfo {
    public PreviewMessage(MessageKey key, int type) {
        super(key, type, null);
    }
}
