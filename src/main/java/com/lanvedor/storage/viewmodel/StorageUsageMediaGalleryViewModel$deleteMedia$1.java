/*
 * Coroutine body that removes just-deleted messages from the gallery adapter's items and, when
 * deleteFiles is set and something was removed, adds the number removed to the view model's
 * deletedFiles total. create copies every captured value into a new instance bound to the given
 * continuation, so each run starts with its own state.
 */
package com.lanvedor.storage.viewmodel;

import app.clicks.CallInfo;
import app.clicks.ChatJid;
import app.clicks.CoroutineBlock;
import app.clicks.MediaAdapter;
import app.clicks.MediaItem;
import app.clicks.StorageMediaViewModel;

import core.TaskContinuation;

import java.util.Collection;

import kotlin.Unit;

/**
 * Drops the deleted messages of the selected chat (of any chat when none is selected) from the
 * gallery; with deleteFiles their files count as deleted too.
 */
public final class StorageUsageMediaGalleryViewModel$deleteMedia$1 extends CoroutineBlock {
    public final MediaAdapter adapter;
    public final ChatJid selectedJid;
    public final StorageMediaViewModel this$0;
    public final Collection deleted;
    public final boolean deleteFiles;

    public StorageUsageMediaGalleryViewModel$deleteMedia$1(MediaAdapter adapter, ChatJid selectedJid, StorageMediaViewModel viewModel, Collection deleted, TaskContinuation continuation, boolean deleteFiles) {
        super(continuation);
        this.adapter = adapter;
        this.selectedJid = selectedJid;
        this.this$0 = viewModel;
        this.deleted = deleted;
        this.deleteFiles = deleteFiles;
    }

    @Override
    public Object invokeSuspend(Object result) {
        int removed = 0;
        for (Object item : this.deleted) {
            CallInfo message = (CallInfo) item;
            // A message counts only if it is in the selected chat, or any chat when none is
            // selected, and some shown item has its key. With chat A selected and three deleted
            // messages, two in A and shown and one in B, removed ends at 2.
            if ((this.selectedJid == null || this.selectedJid.equals(message.key.chatJid)) && this.adapter.items.removeIf(shown -> ((MediaItem) shown).message.key.equals(message.key))) {
                removed++;
            }
        }
        // The adapter is notified only when something changed, so a deletion with nothing shown
        // does not redraw.
        if (removed > 0) {
            this.adapter.notifyDataSetChanged();
            if (this.deleteFiles) {
                // Continuing the example, a total of 5 becomes 7; without deleteFiles the total is
                // left unchanged.
                this.this$0.deletedFiles.setValue(this.this$0.deletedFiles.getValue() + removed);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public TaskContinuation create(Object value, TaskContinuation continuation) {
        return new StorageUsageMediaGalleryViewModel$deleteMedia$1(this.adapter, this.selectedJid, this.this$0, this.deleted, continuation, this.deleteFiles);
    }
}
