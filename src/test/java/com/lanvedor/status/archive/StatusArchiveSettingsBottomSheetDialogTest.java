/*
 * Robolectric tests for the status archive settings sheet, shown through Screens.show and checked
 * against services taken from ServiceRegistry. actions() turns the events recorded by AppService
 * into their action codes, so a test can compare the dispatched sequence as a list. The tests
 * cover the initial radio state, the fragment result a choice sends, and what attach injects.
 */
package com.lanvedor.status.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.clicks.FragmentContextWrapper;

import com.wewhatsapp.host.HostActivity;
import com.wewhatsapp.host.Screens;

import core.AppService;
import core.ArchiveSettingsController;
import core.DispatchEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shared.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatusArchiveSettingsBottomSheetDialogTest {
    /**
     * Each recorded event is cast to DispatchEvent, so any other type would throw
     * ClassCastException here.
     */
    private static List<Integer> actions() {
        List<Integer> actions = new ArrayList<>();
        for (Object event : ServiceRegistry.get(AppService.class).events) {
            actions.add(((DispatchEvent) event).action);
        }
        return actions;
    }

    /**
     * With archiving off beforehand, the off button opens checked and showing dispatches action 1.
     * Cancelling the dialog adds action 3.
     */
    @Test
    public void opensWithTheSettingAndReportsStartAndCancel() {
        ServiceRegistry.get(ArchiveSettingsController.class).setArchiveEnabled(false);
        StatusArchiveSettingsBottomSheetDialog sheet = Screens.show(new StatusArchiveSettingsBottomSheetDialog());

        assertTrue(Screens.texts(sheet.contentView).contains("Status archive"));
        assertTrue(sheet.contentView.offButton.isChecked());
        assertFalse(sheet.contentView.onButton.isChecked());
        assertEquals(List.of(1), actions());

        // cancel() goes through the dialog's cancel path, unlike dismiss; idle lets the dispatch
        // run.
        sheet.getDialog().cancel();
        Screens.idle();
        assertEquals(List.of(1, 3), actions());
    }

    @Test
    public void aChoiceBecomesTheFragmentResultAndClosesTheSheet() {
        // A separate host lets the listener be registered before the sheet is shown. setup() moves
        // the host to resumed, so results are delivered at once.
        FragmentActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        List<Bundle> results = new ArrayList<>();
        host.getSupportFragmentManager().setFragmentResultListener("STATUS_ARCHIVE_SETTINGS_REQUEST_KEY", host, (key, result) -> results.add(result));
        StatusArchiveSettingsBottomSheetDialog sheet = Screens.show(host, new StatusArchiveSettingsBottomSheetDialog());

        sheet.contentView.offButton.performClick();
        Screens.idle();

        assertEquals(1, results.size());
        // The default of true makes this pass only when false is actually stored.
        assertFalse(results.get(0).getBoolean("STATUS_ARCHIVE_SETTINGS_BUNDLE_KEY", true));
        assertFalse(ServiceRegistry.get(ArchiveSettingsController.class).isArchiveEnabled());
        // Choosing a button removes the sheet and adds no cancel action, so only action 1 is
        // recorded.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("StatusArchiveSettingsBottomSheetDialog"));
        assertEquals(List.of(1), actions());
    }

    /**
     * The sheet's fields hold the registry's own ArchiveSettingsController and AppService, and its
     * context is a FragmentContextWrapper pointing back at the sheet.
     */
    @Test
    public void attachInjectsOnceFromTheAppGraphAndWrapsTheContext() {
        StatusArchiveSettingsBottomSheetDialog sheet = Screens.show(new StatusArchiveSettingsBottomSheetDialog());
        ArchiveSettingsController archiveSettings = sheet.archiveSettings;

        assertSame(ServiceRegistry.get(ArchiveSettingsController.class), archiveSettings);
        assertSame(ServiceRegistry.get(AppService.class), sheet.eventSink);
        assertTrue(sheet.getContext() instanceof FragmentContextWrapper);
        assertSame(sheet, ((FragmentContextWrapper) sheet.getContext()).fragment);

        // After a nulled field, a second inject() call does not fill it again.
        sheet.archiveSettings = null;
        sheet.inject();
        assertNull(sheet.archiveSettings);
    }
}
