/*
 * Records URIs in a set that drops duplicates and keeps the order of first insertion.
 */
package app.clicks;

import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

public class MediaStore {
    public final Set<Uri> recorded = new LinkedHashSet<>();

    public synchronized void record(Uri uri) {
        this.recorded.add(uri);
    }
}
