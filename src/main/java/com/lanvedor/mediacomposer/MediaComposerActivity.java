package com.lanvedor.mediacomposer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.clicks.ActivityBase;
import app.clicks.LazyHolder;
import app.clicks.MediaComposerHolder;
import app.clicks.ViewModelUtils;

import java.util.List;

/**
 * Composes the media the opening intent shares in its stream extra.
 */
public class MediaComposerActivity extends ActivityBase {
    public final LazyHolder<MediaComposerHolder> mediaComposerHolder = ViewModelUtils.lazy(() -> this, MediaComposerHolder.class);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        List<Uri> items = mediaComposerHolder.get().items;
        List<Uri> shared = getIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (items.isEmpty() && shared != null) {
            items.addAll(shared);
        }
    }

    public static List<Uri> getMediaItems(MediaComposerActivity activity) {
        return activity.mediaComposerHolder.get().items;
    }
}
