package app.clicks;

/**
 * Receives the admin metadata of a channel.
 */
public interface AdminMetadataCallback {
}
