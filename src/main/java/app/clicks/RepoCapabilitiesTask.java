/*
 * A Runnable that saves the given capability set for the owning peer through the repo, on
 * whichever thread runs it.
 */
package app.clicks;

import java.util.Set;

/**
 * Saves a channel's admin capabilities.
 */
public class RepoCapabilitiesTask implements Runnable {
    public final NewsletterRepo repo;
    public final CallPeer owner;
    public final Set capabilities;

    public RepoCapabilitiesTask(NewsletterRepo repo, CallPeer owner, Set capabilities, int tag) {
        this.repo = repo;
        this.owner = owner;
        this.capabilities = capabilities;
    }

    @Override
    public void run() {
        this.repo.saveCapabilities(this.owner, this.capabilities);
    }
}
