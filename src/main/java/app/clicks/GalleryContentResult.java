package app.clicks;

/**
 * What a gallery load gives: items to show, or a new cursor.
 */
public interface GalleryContentResult {
}
