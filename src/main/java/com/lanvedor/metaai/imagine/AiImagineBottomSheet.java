/*
 * onCreate copies the arguments into an AiImagineViewModel scoped to this fragment. onCreateView
 * wires buttons to ClickHandler kinds and observes the view model's live data. It redraws rows,
 * toggles progress, dismisses on a complete state, and opens the media composer when a URI is
 * shared.
 */
package com.lanvedor.metaai.imagine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelProvider;

import app.clicks.AiImagineRowHolder;
import app.clicks.AiImagineViewModel;
import app.clicks.ChatJid;
import app.clicks.ClickHandler;
import app.clicks.CompleteState;
import app.clicks.ImagineSelection;
import app.clicks.ListItem;
import app.clicks.PromptEditDialog;
import app.clicks.ShareTarget;
import app.clicks.StickerExperimentLogging;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvedor.imagine.InputPrompt;
import com.lanvedor.jid.Jid;
import com.lanvedor.mediacomposer.MediaComposerActivity;
import com.lanvedor.metaai.imagine.report.ImagineReportBottomSheet;
import com.wewhatsapp.R;

import shared.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Arguments: "target" a ShareTarget name, "mode", "uri" the profile photo modes 5 and 6 write,
 * "jid" the chat to share to. A shared image opens the media composer.
 */
public class AiImagineBottomSheet extends BottomSheetDialogFragment {
    public AiImagineViewModel viewModel;
    public InputPrompt prompt;
    public PopupMenu overflowMenu;
    public ImagineSelection selection;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.viewModel = new ViewModelProvider(this).get(AiImagineViewModel.class);
        // Refers to the view model's own selection object.
        this.selection = this.viewModel.selection;
        Bundle args = getArguments();
        if (args != null) {
            // Defaults to "CHAT"; a name that is not a ShareTarget constant makes valueOf throw
            // IllegalArgumentException.
            this.viewModel.shareTarget = ShareTarget.valueOf(args.getString("target", "CHAT"));
            // getInt gives 0 when "mode" is missing.
            this.viewModel.mode = args.getInt("mode");
            this.viewModel.pendingUri = args.getParcelable("uri");
            if (args.containsKey("jid")) {
                // Jid.of throws on a value missing the @, the user part or the server part.
                this.viewModel.chatJid = (ChatJid) Jid.of(args.getString("jid"));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.ai_imagine_sheet, container, false);
        this.prompt = view.findViewById(R.id.imagine_prompt);
        // Each pair maps a view id to its click kind; the three prefix option buttons share kind
        // 28.
        int[][] clicks = {{R.id.imagine_overflow, 25}, {R.id.imagine_generate, 26}, {R.id.imagine_cancel, 27}, {R.id.prefix_option_add, 28}, {R.id.prefix_option_remove, 28}, {R.id.prefix_option_replace, 28}, {R.id.imagine_animate, 29}, {R.id.imagine_back, 30}, {R.id.imagine_retry, 31}, {R.id.imagine_stop, 32}, {R.id.imagine_edit, 33}, {R.id.imagine_use, 34}, {R.id.imagine_item_action, 35}, {R.id.imagine_start_over, 36}};
        for (int[] click : clicks) {
            view.findViewById(click[0]).setOnClickListener(new ClickHandler(this, click[1]));
        }
        // Done dispatches kind 41 to the view model rather than to the fragment.
        view.findViewById(R.id.imagine_done).setOnClickListener(new ClickHandler(this.viewModel, 41));
        view.findViewById(R.id.imagine_report).setOnClickListener(button -> {
            // Each tap builds a new report sheet whose listener dispatches kind 37 back to this
            // fragment.
            ImagineReportBottomSheet sheet = new ImagineReportBottomSheet();
            sheet.listener = new ClickHandler(this, 37);
            sheet.show(getChildFragmentManager(), "report");
        });
        view.findViewById(R.id.imagine_expand).setOnClickListener(button -> {
            // The dialog starts from the current prompt; on dismiss a null promptText leaves the
            // prompt as it was.
            PromptEditDialog dialog = new PromptEditDialog(requireContext(), this.prompt.getText(), ServiceRegistry.get(StickerExperimentLogging.class));
            dialog.setOnDismissListener(closed -> {
                if (dialog.promptText != null) {
                    this.prompt.setText(dialog.promptText);
                }
            });
            dialog.show();
        });
        ViewGroup rows = view.findViewById(R.id.imagine_rows);
        View progress = view.findViewById(R.id.imagine_progress);
        // Observers follow the view lifecycle, so they stop when the view is destroyed.
        this.viewModel.itemList.observe(getViewLifecycleOwner(), list -> showRows(rows));
        this.viewModel.uiStateHolder.observe(getViewLifecycleOwner(), state -> {
            // A CompleteState closes the sheet; any other state redraws the rows.
            if (state instanceof CompleteState) {
                dismiss();
            } else {
                showRows(rows);
            }
        });
        this.viewModel.loading.observe(getViewLifecycleOwner(), loading -> progress.setVisibility(loading ? View.VISIBLE : View.GONE));
        this.viewModel.shareUri.observe(getViewLifecycleOwner(), uri -> {
            // The single URI goes in the stream extra list that MediaComposerActivity reads, and
            // the chat goes as its raw string, which Jid.of parses back there.
            Intent intent = new Intent(requireContext(), MediaComposerActivity.class).putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(uri)));
            if (this.viewModel.shareJid != null) {
                intent.putExtra("jid", this.viewModel.shareJid.rawString);
            }
            startActivity(intent);
            // The sheet closes once the composer is launched.
            dismiss();
        });
        return view;
    }

    private void showRows(ViewGroup rows) {
        // Rows are rebuilt from scratch each time, each bound to its own AiImagineRowHolder.
        rows.removeAllViews();
        for (ListItem row : this.viewModel.itemList.getValue()) {
            View item = LayoutInflater.from(rows.getContext()).inflate(R.layout.ai_imagine_row, rows, false);
            new AiImagineRowHolder(item, this.viewModel, row);
            rows.addView(item);
        }
    }
}
