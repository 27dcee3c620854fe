package app.clicks;

import android.net.Uri;

public class MediaStore {
    public void record(Uri uri) {
    }
}
