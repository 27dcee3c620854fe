/*
 * An empty class with no fields or methods declared here.
 */
package app.clicks;

public class FileStore {
}
