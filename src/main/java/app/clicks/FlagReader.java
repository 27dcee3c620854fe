package app.clicks;

/**
 * A flag that may be unset, read as 1 or 0.
 */
public class FlagReader {
    public final Boolean value;

    public FlagReader(Boolean value) {
        this.value = value;
    }

    public int read(boolean fallback) {
        return (this.value != null ? this.value : fallback) ? 1 : 0;
    }
}
