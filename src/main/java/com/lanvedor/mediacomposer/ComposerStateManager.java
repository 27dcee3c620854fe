/*
 * Shared media composer state: URIs with a current index, caption, target chat, per-URI edits and
 * stage, plus a callback for stage changes.
 */
package com.lanvedor.mediacomposer;

import android.net.Uri;

import app.clicks.ChatJid;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stages: 0 plain, 1 tools, 2 caption, 3 drawing.
 */
public class ComposerStateManager {
    public final List<Uri> uris;
    /**
     * LinkedHashMap keeps entries in the order their URIs were first put.
     */
    public final Map<Uri, Integer> edits = new LinkedHashMap<>();
    public ChatJid contactJid;
    public String caption;
    public int currentIndex;
    public Runnable onStageChanged;
    private int stage;

    public ComposerStateManager(List<Uri> uris) {
        this.uris = uris;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public int getStage() {
        return this.stage;
    }

    /**
     * The callback runs on every call, even when the stage is unchanged.
     */
    public void setStage(int stage) {
        this.stage = stage;
        if (this.onStageChanged != null) {
            this.onStageChanged.run();
        }
    }

    public Uri getUri() {
        // An index at or past the end yields null instead of throwing: with an empty list and
        // index 0 the result is null, so isValid is false.
        return this.currentIndex < this.uris.size() ? this.uris.get(this.currentIndex) : null;
    }

    public boolean isValid() {
        return getUri() != null;
    }
}
