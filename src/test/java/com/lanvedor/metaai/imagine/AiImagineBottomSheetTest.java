package com.lanvedor.metaai.imagine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import app.clicks.AiImagineViewModel;
import app.clicks.CompleteState;
import app.clicks.EditState;
import app.clicks.ErrorPromptState;
import app.clicks.FailedState;
import app.clicks.FileState;
import app.clicks.IdleState;
import app.clicks.ListItem;
import app.clicks.LoadMoreState;
import app.clicks.PrefixAction;
import app.clicks.PromptState;
import app.clicks.ResultState;
import app.clicks.StickerExperimentLogging;

import com.lanvedor.mediacomposer.MediaComposerActivity;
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
    private AiImagineBottomSheet sheet;
    private AiImagineViewModel viewModel;

    private void open(Bundle args) {
        this.sheet = new AiImagineBottomSheet();
        this.sheet.setArguments(args);
        Screens.show(this.sheet);
        this.viewModel = this.sheet.viewModel;
    }

    private void click(int id) {
        this.sheet.requireView().findViewById(id).performClick();
        Screens.idle();
    }

    private void imagine(String prompt) {
        this.sheet.prompt.setText(prompt);
        click(R.id.imagine_generate);
    }

    @Test
    public void imaginesFourImagesAndSharesTheSelectedOneToTheChat() {
        Bundle args = new Bundle();
        args.putString("jid", "123@s.whatsapp.net");
        open(args);
        imagine("a red fox");
        List<ListItem> rows = this.viewModel.itemList.getValue();
        assertEquals(4, rows.size());
        assertTrue(this.viewModel.generationState.getValue() instanceof LoadMoreState);
        assertTrue(AiImagineViewModel.getUiState(this.viewModel) instanceof ResultState);

        ((android.view.ViewGroup) this.sheet.requireView().findViewById(R.id.imagine_rows)).getChildAt(2).performClick();
        assertEquals(rows.get(2).item, this.viewModel.selectedItem.getValue());
        android.app.Activity host = this.sheet.requireActivity();
        click(R.id.imagine_use);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MediaComposerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("123@s.whatsapp.net", started.getStringExtra("jid"));
        assertTrue(new File(((Uri) started.getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0)).getPath()).length() > 0);
        assertTrue(this.viewModel.hasResult);
        assertFalse(this.sheet.isAdded());
    }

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
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out.getPath(), bounds);
        assertEquals(640, bounds.outWidth);
        assertEquals(640, bounds.outHeight);
        assertEquals("image/jpeg", bounds.outMimeType);
        assertTrue(AiImagineViewModel.getUiState(this.viewModel) instanceof CompleteState);
    }

    @Test
    public void theExpandedPromptIsSavedBackOrLeftOnCancel() {
        open(null);
        this.sheet.prompt.setText("a cat");
        click(R.id.imagine_expand);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.prompt_edit_text)).setText("a cat on a sofa");
        dialog.findViewById(R.id.prompt_save).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals("a cat on a sofa", this.sheet.prompt.getText().toString());
        assertEquals(List.of(39), ServiceRegistry.get(StickerExperimentLogging.class).events);

        click(R.id.imagine_expand);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.prompt_edit_text)).setText("dropped");
        dialog.findViewById(R.id.prompt_cancel).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals("a cat on a sofa", this.sheet.prompt.getText().toString());
    }

    @Test
    public void aReportRemovesTheImageAndReachesTheService() {
        open(null);
        imagine("a boat");
        String reported = this.viewModel.selectedItem.getValue().itemId;
        click(R.id.imagine_report);
        ImagineReportBottomSheet report = (ImagineReportBottomSheet) this.sheet.getChildFragmentManager().findFragmentByTag("report");
        report.requireView().findViewById(R.id.report).performClick();
        Screens.idle();
        assertFalse(report.isAdded());
        assertEquals(List.of(reported), ServiceRegistry.get(ImagineService.class).reports);
        assertEquals(3, this.viewModel.itemList.getValue().size());
        assertEquals(3, this.viewModel.historyList.getValue().size());
        assertEquals(this.viewModel.itemList.getValue().get(2).item, this.viewModel.selectedItem.getValue());
    }

    @Test
    public void theRetakeItemOpensTheOnboarding() {
        open(null);
        click(R.id.imagine_overflow);
        assertTrue(this.sheet.overflowMenu.popup.getMenu().performIdentifierAction(R.id.overflow_menu_retake, 0));
        assertEquals(ImagineMeOnboardingActivity.class.getName(), shadowOf(this.sheet.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void statesFollowCancelBackStopPrefixAndBlankPrompts() {
        open(null);
        imagine(" ");
        assertTrue(this.viewModel.generationState.getValue() instanceof ErrorPromptState);
        assertTrue(this.viewModel.resultState.getValue() instanceof FailedState);
        click(R.id.imagine_back);
        assertTrue(AiImagineViewModel.getUiState(this.viewModel) instanceof FailedState);

        click(R.id.prefix_option_remove);
        assertEquals(PrefixAction.REMOVE, this.viewModel.prefixState.getValue());
        assertTrue(AiImagineViewModel.getUiState(this.viewModel) instanceof PromptState);
        this.sheet.prompt.setText("the hat");
        this.sheet.requireView().findViewById(R.id.imagine_generate).performClick();
        assertTrue(this.viewModel.isPending());
        click(R.id.imagine_stop);
        assertFalse(this.viewModel.isGenerating);
        assertTrue(this.viewModel.itemList.getValue().isEmpty());

        imagine("the hat");
        assertEquals("Remove the hat", this.viewModel.selectedItem.getValue().promptText);
        click(R.id.imagine_done);
        assertTrue(AiImagineViewModel.getUiState(this.viewModel) instanceof IdleState);
        click(R.id.imagine_cancel);
        assertTrue(AiImagineViewModel.getUiState(this.viewModel) instanceof FailedState);
    }

    @Test
    public void editAnimateAndMoreLikeThis() {
        open(null);
        imagine("a tree");
        click(R.id.imagine_animate);
        assertTrue(AiImagineViewModel.getUiState(this.viewModel) instanceof FileState);
        assertTrue(this.viewModel.savedImageState.getValue().file.length() > 0);

        click(R.id.imagine_item_action);
        assertEquals(8, this.viewModel.itemList.getValue().size());

        this.sheet.requireContext().getSharedPreferences("imagine_settings", 0).edit().putBoolean("edit_CHAT", true).commit();
        this.viewModel.setUiState(ResultState.INSTANCE);
        this.sheet.requireView().findViewById(R.id.imagine_edit).performClick();
        assertTrue(AiImagineViewModel.getUiState(this.viewModel) instanceof EditState);
        assertEquals(12, this.viewModel.itemList.getValue().size());
        Screens.idle();
        assertEquals(4, this.viewModel.itemList.getValue().size());
        assertNull(this.viewModel.pending);
    }
}
