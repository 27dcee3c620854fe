package app.clicks;

/**
 * An upload's entry: the handle the server gave the file, null until it took it.
 */
public class UploadEntry {
    public String handle;
}
