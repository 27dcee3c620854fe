package app.clicks;

/**
 * What a channel's admins may use.
 */
public enum AdminCapability {
    INSIGHTS,
    PHOTO_POLLS
}
