package app.clicks;

import java.util.concurrent.Semaphore;

/**
 * A permit of a shared resource, held until it is released.
 */
public class Releasable {
    public final Semaphore resource;

    public Releasable(Semaphore resource) {
        this.resource = resource;
    }
}
