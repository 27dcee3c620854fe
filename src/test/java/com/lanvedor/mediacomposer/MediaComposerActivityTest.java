/*
 * Drives MediaComposerActivity with a single media URI and checks its title-bar tools, its editing
 * stages, its quality picker and its send flow. open() builds a new activity from an intent
 * carrying the URI, a chat id and flags for editing and for send confirmation. click() drains the
 * main looper and then advances it one second, so posted and delayed work has run before the
 * assertions. Stage numbers and recorded values are read from the activity's stateManager and from
 * services in ServiceRegistry.
 */
package com.lanvedor.mediacomposer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.clicks.ComposerMetrics;
import app.clicks.MediaQualityFragment;
import app.clicks.MediaStore;
import app.clicks.StickerExperimentLogging;
import app.clicks.ToolPickerState;

import com.lanvedor.mediacomposer.doodle.titlebar.TitleBarView;
import com.lanvedor.mediacomposer.doodle.universaltoolpicker.UniversalToolPickerView;
import com.wewhatsapp.R;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shared.ServiceRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaComposerActivityTest {
    private static final Uri PHOTO = Uri.parse("file:///sdcard/a.jpg");
    private MediaComposerActivity activity;

    /**
     * Each call replaces the activity field, so later helpers act on the most recently opened
     * composer.
     */
    private void open(Uri uri, boolean editEnabled, boolean confirm) {
        Intent intent = new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(uri))).putExtra("jid", "123@s.whatsapp.net").putExtra("edit_enabled", editEnabled).putExtra("confirm_send", confirm);
        this.activity = Robolectric.buildActivity(MediaComposerActivity.class, intent).setup().get();
    }

    private View view(int id) {
        return this.activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        Screens.idle();
        // Advancing one second runs callbacks posted with a delay, beyond what Screens.idle runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void titleBarToolsToggleOneAtATimeAndReset() {
        open(PHOTO, true, false);
        click(R.id.shape_tool);
        // Selecting a second tool deselects the first, and reset sets activeTool back to 0.
        click(R.id.template_tool);
        assertFalse(view(R.id.shape_tool).isSelected());
        assertTrue(view(R.id.template_tool).isSelected());
        click(R.id.reset);
        assertEquals(0, ((TitleBarView) view(R.id.title_bar)).activeTool);
        assertFalse(view(R.id.template_tool).isSelected());
    }

    @Test
    public void stagesToolsDrawingAndCaption() {
        open(PHOTO, true, false);
        ComposerStateManager state = this.activity.stateManager;
        click(R.id.tools);
        assertEquals(1, state.getStage());
        assertEquals(View.VISIBLE, view(R.id.tool_picker).getVisibility());
        // Two more clicks without draining the looper leave the picker hidden.
        view(R.id.tools).performClick();
        view(R.id.tools).performClick();
        assertEquals(View.GONE, view(R.id.tool_picker).getVisibility());

        // The delay is run first so the tool list has laid out its rows before the row at position
        // 3 is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((androidx.recyclerview.widget.RecyclerView) view(R.id.tool_list)).findViewHolderForAdapterPosition(3).itemView.performClick();
        click(R.id.tool_apply);
        ToolPickerState picker = ((UniversalToolPickerView) view(R.id.tool_picker)).selectedTool;
        assertEquals(Integer.valueOf(3), picker.toolHolder.getValue());
        click(R.id.tool_pen);
        assertEquals(1, picker.adapter.selected);
        // Entering the doodle sets stage 3 and records tool 3 as the edit for this URI; the second
        // doodle click leaves it.
        click(R.id.doodle);
        assertEquals(3, state.getStage());
        assertEquals(Integer.valueOf(3), state.edits.get(PHOTO));
        click(R.id.doodle);

        click(R.id.caption_text);
        assertEquals(2, state.getStage());
        ((EditText) view(R.id.caption_text)).setText("hello");
        click(R.id.caption_done);
        assertEquals("hello", state.caption);
        // The sticker experiment logger holds exactly these four values, in this order.
        assertEquals(List.of(50, 50, 47, 47), ServiceRegistry.get(StickerExperimentLogging.class).events);
    }

    @Test
    public void qualityPickerForPhotosModeForVideosDialogWhenEditingIsOff() {
        open(PHOTO, true, false);
        click(R.id.quality);
        MediaQualityFragment picker = (MediaQualityFragment) this.activity.getSupportFragmentManager().findFragmentByTag("media_quality_fragment");
        ((AlertDialog) picker.getDialog()).getListView().performItemClick(null, 1, 1);
        Screens.idle();
        assertEquals("HD", ((TextView) view(R.id.quality)).getText().toString());
        assertTrue(ServiceRegistry.get(MediaStore.class).recorded.contains(PHOTO));

        open(Uri.parse("file:///sdcard/b.mp4"), true, false);
        click(R.id.quality);
        // For a video, the same control shows a mode label, GIF, instead of opening the picker.
        assertEquals("GIF", ((TextView) view(R.id.quality)).getText().toString());

        // With editing disabled, the control opens a dialog saying editing is off, and the third
        // recorded metrics action is the one listed.
        open(PHOTO, false, false);
        click(R.id.quality);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("Editing is off"));
        assertEquals(List.of(66, 1, 0), ServiceRegistry.get(ComposerMetrics.class).actions.get(2));
    }

    @Test
    public void sendGivesTheResultAndTheBannerClosesTheComposer() {
        // With confirm_send set, sending waits for the confirmation dialog; its OK returns the URI
        // and the chat id as an OK result.
        open(PHOTO, true, true);
        click(R.id.send);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Intent result = shadowOf(this.activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(this.activity).getResultCode());
        assertEquals(List.of(PHOTO), result.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        assertEquals("123@s.whatsapp.net", result.getStringExtra("jid"));

        click(R.id.tools);
        // After the send, tools leaves the stage at 0, and clicking the banner finishes the
        // activity.
        assertEquals(0, this.activity.stateManager.getStage());
        click(R.id.task_banner);
        assertTrue(this.activity.isFinishing());
    }

    @Test
    public void closeRunsTheActivitysFinish() {
        open(PHOTO, true, false);
        click(R.id.close);
        assertTrue(this.activity.isFinishing());
    }
}
