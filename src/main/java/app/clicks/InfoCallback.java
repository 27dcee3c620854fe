package app.clicks;

/**
 * Hands a channel's admin metadata to the holder of its info.
 */
public class InfoCallback implements AdminMetadataCallback {
    public final NewsletterInfoHolder holder;
    public final CallPeer peer;

    public InfoCallback(NewsletterInfoHolder holder, CallPeer peer) {
        this.holder = holder;
        this.peer = peer;
    }
}
