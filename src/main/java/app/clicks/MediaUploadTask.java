/*
 * Holds the services and counters for media uploads, resolving each service by numeric id at
 * construction and starting with no activity.
 */
package app.clicks;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import dagger.Lazy;

public final class MediaUploadTask extends EventBus {

    public final Uploader uploader;
    public final Encryptor encryptor;
    public final FileStore fileStore;
    public final NetworkMonitor network;
    public final Clock clock;
    public final AtomicInteger activeCount;
    public final AtomicInteger queuedCount;
    public AtomicReference state;

    public MediaUploadTask(Lazy config) {
        super(config, ActionSource.MAIN, 4);
        this.uploader = ServiceLocator.getById(66988);
        this.encryptor = ServiceLocator.getById(33498);
        this.fileStore = ServiceLocator.getById(66744);
        this.network = ServiceLocator.getById(34344);
        this.clock = ServiceLocator.getById(66983);
        // Both counters start at zero and are atomic, so threads can update them without locks.
        this.activeCount = new AtomicInteger(0);
        this.queuedCount = new AtomicInteger(0);
        // Starts as UploadState.NONE; the AtomicReference lets the state be swapped atomically,
        // for example with compareAndSet.
        this.state = new AtomicReference(UploadState.NONE);
    }
}
