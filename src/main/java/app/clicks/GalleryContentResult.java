/*
 * Declares an empty interface, so implementing it requires no methods and adds no behaviour.
 */
package app.clicks;

public interface GalleryContentResult {
}
