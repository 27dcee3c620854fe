package app.clicks;

/**
 * Where a reply was written: under which parent message and from which screen.
 */
public class ReplyInfo {
    public final long parentRowId;
    public final ReplySource source;

    public ReplyInfo(long parentRowId, ReplySource source) {
        this.parentRowId = parentRowId;
        this.source = source;
    }
}
