/*
 * A Runnable that saves the owning peer's admin count through the repo when run.
 */
package app.clicks;

/**
 * Saves a channel's admin count.
 */
public class RepoCountTask implements Runnable {
    public final NewsletterRepo repo;
    public final int count;
    public final CallPeer owner;

    public RepoCountTask(NewsletterRepo repo, int count, int tag, CallPeer owner) {
        this.repo = repo;
        this.count = count;
        this.owner = owner;
    }

    @Override
    public void run() {
        this.repo.saveAdminCount(this.owner, this.count);
    }
}
