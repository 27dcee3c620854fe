/*
 * Drives the media composer's tool picker and its send step. expand and collapse only toggle the
 * picker's visibility. submit stores the chosen tool as the edit for the session's current uri,
 * and send turns the session into the activity's result. validator and session are one object, the
 * activity's state manager, so changes made through either are seen by both.
 */
package app.clicks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanvedor.mediacomposer.ComposerStateManager;
import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.mediacomposer.doodle.universaltoolpicker.UniversalToolPickerView;

import java.util.ArrayList;

public class ToolController {
    public final MediaComposerActivity activity;
    public final ComposerStateManager validator;
    public final ComposerStateManager session;
    public final ConfirmState confirmState = new ConfirmState();
    public final View anchorView;
    public final UniversalToolPickerView picker;

    public ToolController(MediaComposerActivity activity, View anchorView, UniversalToolPickerView picker) {
        this.activity = activity;
        this.validator = activity.stateManager;
        this.session = activity.stateManager;
        this.anchorView = anchorView;
        this.picker = picker;
    }

    public void expand() {
        this.picker.setVisibility(View.VISIBLE);
    }

    public void collapse() {
        this.picker.setVisibility(View.GONE);
    }

    public static void submit(ToolController toolController, Runnable done) {
        // The LiveData holds null until a tool is posted, and 0 is stored in that case.
        Integer tool = toolController.picker.selectedTool.toolHolder.getValue();
        // put replaces any earlier edit for the same uri.
        toolController.session.edits.put(toolController.session.getUri(), tool != null ? tool : 0);
    }

    /**
     * Makes the media, recipient, caption, quality and edited media the result; the composer then
     * waits to be closed.
     */
    public static void send(ToolController toolController) {
        ComposerStateManager state = toolController.session;
        MediaComposerActivity activity = toolController.activity;
        // The extras take ArrayLists, which is why the uris and the edited keys are copied into
        // new ones.
        Intent data = new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(state.uris)).putExtra("caption", state.caption).putExtra("quality", activity.quality).putParcelableArrayListExtra("edited", new ArrayList<>(state.edits.keySet()));
        // The jid extra is added only when a contact is set, so readers must allow it to be
        // missing.
        if (state.contactJid != null) {
            data.putExtra("jid", state.contactJid.rawString);
        }
        activity.setResult(Activity.RESULT_OK, data);
        // Shows the runner's banner, with the activity held weakly as its callback.
        activity.taskRunner.run(activity);
    }
}
