/*
 * Keeps a list of media URIs in a view model, so it outlives configuration changes.
 */
package app.clicks;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class MediaComposerHolder extends ViewModel {
    public final List<Uri> items = new ArrayList<>();
}
