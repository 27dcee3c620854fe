package app.clicks;

import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The media whose send quality the user changed.
 */
public class MediaStore {
    public final Set<Uri> recorded = new LinkedHashSet<>();

    public synchronized void record(Uri uri) {
        this.recorded.add(uri);
    }
}
