/*
 * Opens output streams for content uris through the context's content resolver, which is taken
 * once at construction.
 */
package app.clicks;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.OutputStream;

public class StorageProvider {
    public final ContentResolver resolver;

    public StorageProvider(Context context) {
        this.resolver = context.getContentResolver();
    }

    /**
     * Passes on the resolver's FileNotFoundException when the uri cannot be opened.
     */
    public OutputStream openOutputStream(Uri uri) throws FileNotFoundException {
        return this.resolver.openOutputStream(uri);
    }
}
