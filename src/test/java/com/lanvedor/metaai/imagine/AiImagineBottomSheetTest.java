/*
 * Robolectric tests for the imagine bottom sheet, run with native graphics so bitmaps really
 * decode and encode. open() builds a fresh sheet with the given arguments, shows it through
 * Screens.show and keeps the returned view model. click() performs a click and then idles, so
 * queued work finishes before the next assertion. Tests read the model's generation, result and UI
 * states, its item and history lists, and services fetched from ServiceRegistry. Some steps call
 * performClick directly without idling, which lets the model be seen while a request is still
 * pending.
 */
package com.lanvedor.metaai.imagine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.clicks.AiImagineViewModel;
import app.clicks.CompleteState;
import app.clicks.EditState;
import app.clicks.ErrorPromptState;
import app.clicks.FailedState;
import app.clicks.FileState;
import app.clicks.IdleState;
import app.clicks.ImagineItem;
import app.clicks.PrefixAction;
import app.clicks.PromptState;
import app.clicks.ResultState;
import app.clicks.StickerExperimentLogging;

import com.lanvedor.metaai.imagine.report.ImagineReportBottomSheet;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingActivity;
import com.wewhatsapp.R;
import com.wewhatsapp.host.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import shared.ServiceRegistry;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiImagineBottomSheetTest {
    /**
     * Both fields are replaced by each open() call, and every helper below assumes open() has run.
     */
    private AiImagineBottomSheet sheet;
    private AiImagineViewModel model;

    /**
     * args may be null, as several tests pass.
     */
    private void open(Bundle args) {
        this.sheet = new AiImagineBottomSheet();
        this.sheet.setArguments(args);
        this.model = Screens.show(this.sheet).viewModel;
    }

    private View view(int id) {
        return this.sheet.requireView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        Screens.idle();
    }

    /**
     * The prompt must be set before the generate click, because the click reads it.
     */
    private void imagine(String prompt) {
        this.sheet.prompt.setText(prompt);
        click(R.id.imagine_generate);
    }

    /**
     * Returns the UI state object; tests compare it with singletons such as ResultState.INSTANCE
     * or check its type.
     */
    private Object ui() {
        return AiImagineViewModel.getUiState(this.model);
    }

    /**
     * One generation yields four items and ResultState. Clicking the third row (child 2) selects
     * item 2 and sets selection.index to 2.
     */
    @Test
    public void imaginesFourImagesAndSharesTheSelectedOneToTheChat() {
        Bundle args = new Bundle();
        args.putString("jid", "123@s.whatsapp.net");
        open(args);
        imagine("a red fox");
        assertEquals(4, this.model.itemList.getValue().size());
        assertEquals(ResultState.INSTANCE, ui());
        ((ViewGroup) view(R.id.imagine_rows)).getChildAt(2).performClick();
        assertEquals(this.model.itemList.getValue().get(2).item, this.model.selectedItem.getValue());
        assertEquals(2, this.sheet.selection.index);

        // The host is captured first because Use dismisses the sheet, and requireActivity throws
        // once a fragment is detached.
        Activity host = this.sheet.requireActivity();
        click(R.id.imagine_use);
        // The started intent carries the jid argument back and an EXTRA_STREAM list whose first
        // Uri points at a non-empty file.
        Intent composer = shadowOf(host).getNextStartedActivity();
        assertEquals("123@s.whatsapp.net", composer.getStringExtra("jid"));
        assertTrue(new File(((Uri) composer.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0)).getPath()).length() > 0);
        assertFalse(this.sheet.isAdded());
    }

    /**
     * Mode 5 with a "uri" argument makes Use write the image into that file; the state then ends
     * at CompleteState.
     */
    @Test
    public void theProfileModeWritesA640SquareJpegToThePendingUri() throws Exception {
        File out = File.createTempFile("profile", ".jpg");
        Bundle args = new Bundle();
        args.putInt("mode", 5);
        args.putParcelable("uri", Uri.fromFile(out));
        open(args);
        imagine("me as an astronaut");
        click(R.id.imagine_use);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With bounds-only decoding, width, height and MIME type are read without allocating
        // pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out.getPath(), bounds);
        assertEquals(List.of(640, 640, "image/jpeg"), List.of(bounds.outWidth, bounds.outHeight, bounds.outMimeType));
        assertEquals(CompleteState.INSTANCE, ui());
    }

    /**
     * The loop runs save first, then cancel; each click closes the dialog. The prompt keeps only
     * the save round's text, "edited " plus the save button id. Across both rounds the logging
     * service records exactly one event, 39.
     */
    @Test
    public void theExpandedPromptIsSavedBackOrLeftOnCancel() {
        open(null);
        for (int button : new int[]{R.id.prompt_save, R.id.prompt_cancel}) {
            click(R.id.imagine_expand);
            // The latest dialog is the one the expand click just opened.
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.prompt_edit_text)).setText("edited " + button);
            dialog.findViewById(button).performClick();
            Screens.idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals("edited " + R.id.prompt_save, this.sheet.prompt.getText().toString());
        assertEquals(List.of(39), ServiceRegistry.get(StickerExperimentLogging.class).events);
    }

    /**
     * Reporting the selected image closes the report sheet, which is found under the tag "report"
     * in the child fragment manager. The service receives that item id, the history holds three
     * entries, and the selection moves to item 2.
     */
    @Test
    public void aReportRemovesTheImageReachesTheServiceAndTheRetakeItemOpensTheOnboarding() {
        open(null);
        imagine("a boat");
        String reported = this.model.selectedItem.getValue().itemId;
        click(R.id.imagine_report);
        ImagineReportBottomSheet report = (ImagineReportBottomSheet) this.sheet.getChildFragmentManager().findFragmentByTag("report");
        report.requireView().findViewById(R.id.report).performClick();
        Screens.idle();
        assertFalse(report.isAdded());
        assertEquals(List.of(reported), ServiceRegistry.get(ImagineService.class).reports);
        assertEquals(3, this.model.historyList.getValue().size());
        assertEquals(this.model.itemList.getValue().get(2).item, this.model.selectedItem.getValue());

        click(R.id.imagine_overflow);
        // performIdentifierAction returns true only when the menu handled the item; retake starts
        // the onboarding activity.
        assertTrue(this.sheet.overflowMenu.getMenu().performIdentifierAction(R.id.overflow_menu_retake, 0));
        assertEquals(ImagineMeOnboardingActivity.class.getName(), shadowOf(this.sheet.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A blank prompt gives ErrorPromptState, and Back turns the UI into a FailedState.
     */
    @Test
    public void statesFollowCancelBackStopPrefixAndBlankPrompts() {
        open(null);
        imagine(" ");
        assertEquals(ErrorPromptState.INSTANCE, this.model.generationState.getValue());
        click(R.id.imagine_back);
        assertTrue(ui() instanceof FailedState);

        // Picking the remove prefix stores PrefixAction.REMOVE and returns the UI to PromptState.
        click(R.id.prefix_option_remove);
        assertEquals(PrefixAction.REMOVE, this.model.prefixState.getValue());
        assertEquals(PromptState.INSTANCE, ui());
        this.sheet.prompt.setText("the hat");
        // There is no idle here, so the model is still pending; Stop then leaves the item list
        // empty.
        view(R.id.imagine_generate).performClick();
        assertTrue(this.model.isPending());
        click(R.id.imagine_stop);
        assertTrue(this.model.itemList.getValue().isEmpty());
        // Start over clicked while the generation is still queued ends pending and leaves a
        // FailedState result.
        view(R.id.imagine_generate).performClick();
        click(R.id.imagine_start_over);
        assertTrue(!this.model.isPending() && this.model.resultState.getValue() instanceof FailedState);

        // The REMOVE prefix leads the prompt ("Remove the hat"). Done goes to IdleState, Cancel to
        // a FailedState, and Start over back to IdleState.
        imagine("the hat");
        assertEquals("Remove the hat", this.model.selectedItem.getValue().promptText);
        click(R.id.imagine_done);
        assertEquals(IdleState.INSTANCE, ui());
        click(R.id.imagine_cancel);
        assertTrue(ui() instanceof FailedState);
        click(R.id.imagine_start_over);
        assertEquals(IdleState.INSTANCE, ui());
    }

    /**
     * A prefix chosen after a blank-prompt error still leads the next prompt. After switching to
     * replace and generating "a scarf" twice, the text is "Replace a scarf" and the list holds 8
     * items.
     */
    @Test
    public void theChosenPrefixLeadsEveryNewPromptAfterAnErrorOrAResult() {
        open(null);
        imagine(" ");
        click(R.id.prefix_option_remove);
        imagine("the umbrella");
        assertEquals("Remove the umbrella", this.model.selectedItem.getValue().promptText);
        click(R.id.prefix_option_replace);
        imagine("a scarf");
        imagine("a scarf");
        assertEquals("Replace a scarf 8", this.model.selectedItem.getValue().promptText + " " + this.model.itemList.getValue().size());
    }

    @Test
    public void anEditDrawsOverTheSelectedImage() {
        open(null);
        imagine("a yellow taxi");
        ((ViewGroup) view(R.id.imagine_rows)).getChildAt(1).performClick();
        ImagineItem selected = this.model.selectedItem.getValue();
        // commit() writes the edit_CHAT flag synchronously, so the edit click sees it.
        this.sheet.requireContext().getSharedPreferences("imagine_settings", 0).edit().putBoolean("edit_CHAT", true).commit();
        click(R.id.imagine_edit);
        // Calling the service's generate on the selected item's key, source and bitmap with count
        // 1 gives the same first pixel as the edit result.
        ImagineItem over = ServiceRegistry.get(ImagineService.class).generate(selected.imageKey, selected.source, selected.bitmap, 1).get(0);
        assertEquals(over.bitmap.getPixel(0, 0), this.model.itemList.getValue().get(0).item.bitmap.getPixel(0, 0));
    }

    /**
     * Animate saves a non-empty file and shows FileState. The item action grows the list to 8, and
     * retry brings it back to 4 with ResultState.
     */
    @Test
    public void animateMoreLikeThisAndEdit() {
        open(null);
        imagine("a tree");
        click(R.id.imagine_animate);
        assertEquals(FileState.INSTANCE, ui());
        assertTrue(this.model.savedImageState.getValue().file.length() > 0);
        click(R.id.imagine_item_action);
        assertEquals(8, this.model.itemList.getValue().size());

        click(R.id.imagine_retry);
        assertEquals(List.of(4, ResultState.INSTANCE), List.of(this.model.itemList.getValue().size(), ui()));

        this.sheet.requireContext().getSharedPreferences("imagine_settings", 0).edit().putBoolean("edit_CHAT", true).commit();
        // Before idling, the edit shows EditState with four entries whose first item is null.
        // After idling, the list still has four entries and pending is null.
        view(R.id.imagine_edit).performClick();
        assertEquals(EditState.INSTANCE, ui());
        assertEquals(List.of(4, true), List.of(this.model.itemList.getValue().size(), this.model.itemList.getValue().get(0).item == null));
        Screens.idle();
        assertEquals(4, this.model.itemList.getValue().size());
        assertNull(this.model.pending);
    }
}
