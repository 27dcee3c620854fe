/*
 * Builds the composer screen by gathering media URIs into a ComposerStateManager and reading the
 * target chat. It wires the title bar, close button and caption view, and adds an image or video
 * fragment for the first item. Caption callbacks move the state manager between stages, and
 * onComplete finishes the activity.
 */
package com.lanvedor.mediacomposer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.clicks.ActivityBase;
import app.clicks.CaptionListener;
import app.clicks.CaptionWatcher;
import app.clicks.ChatJid;
import app.clicks.ClickHandler;
import app.clicks.ComposerController;
import app.clicks.ComposerLazy;
import app.clicks.LazyHolder;
import app.clicks.MediaComposerHolder;
import app.clicks.MediaStore;
import app.clicks.TaskCallback;
import app.clicks.TaskRunner;
import app.clicks.ViewModelUtils;

import com.lanvedor.jid.Jid;
import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;
import com.lanvedor.mediacomposer.ui.caption.CaptionView;
import com.wewhatsapp.R;

import shared.ServiceRegistry;

import java.util.List;

/**
 * Composes the media the opening intent shares in its stream extra, for the chat of its "jid" extra.
 */
public class MediaComposerActivity extends ActivityBase implements CaptionListener, CaptionWatcher, TaskCallback {
    public final LazyHolder<MediaComposerHolder> mediaComposerHolder = ViewModelUtils.lazy(() -> this, MediaComposerHolder.class);
    public final ComposerLazy<ComposerController> composerLazy = new ComposerLazy<>(() -> new ComposerController(this));
    public MediaStore mediaStore;
    public ComposerStateManager stateManager;
    public TaskRunner taskRunner;
    /**
     * Read by the title bar through getQualityValue: 1 shows HD, anything else SD.
     */
    public int quality;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.media_composer);
        Intent intent = getIntent();
        this.mediaStore = ServiceRegistry.get(MediaStore.class);
        // This is the holder's list field itself, so addAll below writes into it; the stream extra
        // is used only when it is empty, so existing URIs are never duplicated by it.
        List<Uri> items = getMediaItems(this);
        List<Uri> shared = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (items.isEmpty() && shared != null) {
            items.addAll(shared);
        }
        this.stateManager = new ComposerStateManager(items);
        if (intent.hasExtra("jid")) {
            // Jid.of throws IllegalArgumentException when the value lacks an @, a user part or a
            // server part, which ends onCreate.
            this.stateManager.contactJid = (ChatJid) Jid.of(intent.getStringExtra("jid"));
        }
        this.taskRunner = new TaskRunner(findViewById(R.id.task_banner));
        TitleBarView titleBar = findViewById(R.id.title_bar);
        titleBar.editEnabled = intent.getBooleanExtra("edit_enabled", true);
        findViewById(R.id.close).setOnClickListener(new ClickHandler((Runnable) this::finish, 20));
        CaptionView captionView = findViewById(R.id.caption);
        captionView.listener = this;
        captionView.watcher = this;
        this.composerLazy.get();
        Uri uri = this.stateManager.getUri();
        // On recreation the fragment manager restores the composer fragment, and with no media
        // there is nothing to show.
        if (bundle == null && uri != null) {
            // A path ending in .mp4 picks the video fragment; any other URI gets the image
            // fragment.
            Fragment fragment = isVideoMode(this) ? new VideoComposerFragment() : new ImageComposerFragment();
            Bundle args = new Bundle();
            args.putParcelable("uri", uri);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.composer_content, fragment).commitNow();
        }
        // Runs after stateManager is set, since refresh reads it through isVideoMode.
        TitleBarView.refresh(titleBar);
    }

    public static boolean isVideoMode(MediaComposerActivity activity) {
        Uri uri = activity.stateManager.getUri();
        // String.valueOf turns a null path into "null", giving false; the match is case-sensitive,
        // so a path ending clip.mp4 is video and one ending clip.MP4 is not.
        return uri != null && String.valueOf(uri.getPath()).endsWith(".mp4");
    }

    public static List<Uri> getMediaItems(MediaComposerActivity activity) {
        return activity.mediaComposerHolder.get().items;
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.composer_content);
    }

    public Integer getQualityValue() {
        return this.quality;
    }

    @Override
    public void onCaptionDone() {
        // Stores the text of caption_text, then stage 0 returns to the plain stage and fires
        // onStageChanged.
        this.stateManager.caption = ((EditText) findViewById(R.id.caption_text)).getText().toString();
        this.stateManager.setStage(0);
    }

    @Override
    public void onCaptionChanged() {
        // Any caption edit switches to stage 2, the caption stage.
        this.stateManager.setStage(2);
    }

    @Override
    public void onComplete() {
        finish();
    }
}
