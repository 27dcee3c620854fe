/*
 * Keeps the archive switch in a state flow read once from the controller at construction, and also
 * publishes each user choice as a one-off event on a second flow.
 */
package com.lanvedor.status.archive;

import androidx.lifecycle.ViewModel;

import core.ArchiveSettingsController;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import shared.ServiceRegistry;

/**
 * Holds the archive setting. A choice is saved, becomes the setting and is emitted on selection.
 */
public final class StatusArchiveSettingsViewModel extends ViewModel {
    public final ArchiveSettingsController archiveSettings;
    public final MutableStateFlow<Boolean> archiveEnabled;
    /**
     * No replay, so a choice made while nothing collects is not redelivered later; the one
     * buffered slot lets tryEmit hand over one pending choice without suspending, and a second
     * choice before collection makes tryEmit return false and is lost.
     */
    public final MutableSharedFlow<Boolean> selection = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public StatusArchiveSettingsViewModel() {
        this.archiveSettings = ServiceRegistry.get(ArchiveSettingsController.class);
        this.archiveEnabled = StateFlowKt.MutableStateFlow(this.archiveSettings.isArchiveEnabled());
    }

    public void choose(boolean enabled) {
        // Saving comes first, so the stored setting already matches when state and event observers
        // react.
        this.archiveSettings.setArchiveEnabled(enabled);
        this.archiveEnabled.setValue(enabled);
        this.selection.tryEmit(enabled);
    }
}
