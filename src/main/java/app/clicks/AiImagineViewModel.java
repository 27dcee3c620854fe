/*
 * Drives the imagine sheet. startRequest turns on loading and queues a runnable on the dispatcher.
 * When the runnable runs, deliver asks the service for images, fills or extends itemList, picks a
 * selection and moves the LiveData states to results, or to error states on an
 * IllegalArgumentException. Only the latest queued request is delivered, because each runnable
 * first checks that it is still pending. Finished bitmaps can be saved as JPEG files, then kept as
 * the saved image or published with a jid for sharing.
 */
package app.clicks;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanvedor.WaApplication;
import com.lanvedor.metaai.imagine.ImagineService;
import com.lanvedor.util.Log;

import shared.ServiceRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A request waits on the dispatcher (pending), then asks the imagine service for images; a blank
 * prompt is refused.
 */
public class AiImagineViewModel extends ViewModel {
    public final MutableLiveData<Object> uiStateHolder = new MutableLiveData<>(IdleState.INSTANCE);
    public final MutableLiveData<Object> generationState = new MutableLiveData<>(PromptState.INSTANCE);
    public final MutableLiveData<Object> resultState = new MutableLiveData<>(IdleState.INSTANCE);
    public final MutableLiveData<Editable> promptHolder = new MutableLiveData<>();
    /**
     * deliver mutates this same list object in place and then sets it again, so observers are
     * notified.
     */
    public final MutableLiveData<List<ListItem>> itemList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Gains every delivered row and is never cleared in this class, unlike itemList.
     */
    public final MutableLiveData<List<ListItem>> historyList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<ImagineItem> selectedItem = new MutableLiveData<>();
    public final MutableLiveData<PrefixAction> prefixState = new MutableLiveData<>();
    public final MutableLiveData<SavedImage> savedImageState = new MutableLiveData<>();
    public final MutableLiveData<Uri> shareUri = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final AnalyticsUtils analytics = ServiceRegistry.get(AnalyticsUtils.class);
    public final LazyService<ImagineSettings> settingsSource = new LazyService<>(() -> ServiceRegistry.get(ImagineSettings.class));
    public final ImagineService service = ServiceRegistry.get(ImagineService.class);
    public final ButtonCounter requestCounter = new ButtonCounter();
    public final MainDispatcher dispatcher = new MainDispatcher();
    public final StorageHolder storageHolder = new StorageHolder();
    public final ImagineSelection selection = new ImagineSelection();
    public ShareTarget shareTarget = ShareTarget.CHAT;
    public int mode;
    public Uri pendingUri;
    public ChatJid chatJid;
    public ChatJid shareJid;
    public boolean isGenerating;
    public boolean isSending;
    public boolean isRetry;
    public boolean hasResult;
    /**
     * The request waiting on the dispatcher. The runnable compares itself with this field, so
     * replacing or clearing it makes an older runnable do nothing.
     */
    public Runnable pending;
    /**
     * Set only after a successful delivery. handleSubmit compares against it to decide whether to
     * append, and retry resends it; it stays null before the first success.
     */
    public String lastPrompt;

    public static Object getUiState(AiImagineViewModel viewModel) {
        return viewModel.uiStateHolder.getValue();
    }

    public void setUiState(Object state) {
        this.uiStateHolder.setValue(state);
    }

    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    public static ImagineItem getSelectedItem(AiImagineViewModel viewModel) {
        return viewModel.selectedItem.getValue();
    }

    /**
     * The selection gets the row's index in itemList, or -1 when the row is absent.
     */
    public static void selectItem(AiImagineViewModel viewModel, ListItem row) {
        viewModel.selection.select(viewModel.itemList.getValue().indexOf(row));
    }

    /**
     * True from startRequest until deliver begins or cancelPending clears the field.
     */
    public boolean isPending() {
        return this.pending != null;
    }

    /**
     * Hides the progress; the request goes on.
     */
    public void dismissPending() {
        setLoading(false);
    }

    public static void reset(AiImagineViewModel viewModel) {
        viewModel.resultState.setValue(IdleState.INSTANCE);
    }

    /**
     * Nulling pending turns a still-queued runnable into a no-op, and the prompt state comes back.
     */
    public static void cancelPending(AiImagineViewModel viewModel) {
        viewModel.pending = null;
        viewModel.isGenerating = false;
        viewModel.setLoading(false);
        viewModel.generationState.setValue(PromptState.INSTANCE);
    }

    public void cancel() {
        cancelPending(this);
        // Unlike cancelPending alone, this also reports a failed result, with false.
        this.resultState.setValue(new FailedState(false));
    }

    public void retry() {
        // Sends lastPrompt again without appending and with count 4, and flags the request as a
        // retry.
        submitPrompt(this, this.lastPrompt, 4, true);
    }

    public static void submitPrompt(AiImagineViewModel viewModel, String prompt, int count, boolean retry) {
        viewModel.isRetry = retry;
        // A plain prompt replaces the shown results and does not draw over the selected image.
        startRequest(ResultState.INSTANCE, viewModel, ImageSource.PROMPT, prompt, count, false, false);
    }

    public static void generate(Editable prompt, AiImagineViewModel viewModel, boolean append) {
        // The caller chooses append, and the chosen prefix is applied first.
        startRequest(ResultState.INSTANCE, viewModel, ImageSource.PROMPT, withPrefix(viewModel, prompt), 4, append, false);
    }

    /**
     * The prompt behind the chosen prefix's word, if one is chosen.
     */
    public static String withPrefix(AiImagineViewModel viewModel, Editable prompt) {
        PrefixAction prefix = viewModel.prefixState.getValue();
        // For example, prefix word "draw" and prompt "a cat" give "draw a cat"; with no prefix the
        // prompt's text is used as is.
        return prefix != null ? prefix.word + " " + prompt : String.valueOf(prompt);
    }

    public static void submitEdit(AiImagineViewModel viewModel, String prompt) {
        // Edits draw over the currently selected image and finish in EditState.
        startRequest(EditState.INSTANCE, viewModel, ImageSource.EDIT, prompt, 4, false, true);
    }

    /**
     * The last prompt again loads more of it; another prompt starts new results.
     */
    public static void handleSubmit(Editable prompt, AiImagineViewModel viewModel) {
        String text = withPrefix(viewModel, prompt);
        // With lastPrompt "a cat" and the same text typed again, append is true and the new images
        // join the old ones.
        startRequest(ResultState.INSTANCE, viewModel, ImageSource.PROMPT, text, 4, text.equals(viewModel.lastPrompt), false);
    }

    /**
     * Draws over the selected image when fromSelected. A newer request replaces one still queued.
     */
    public static void startRequest(Object doneState, AiImagineViewModel viewModel, ImageSource source, String prompt, int count, boolean append, boolean fromSelected) {
        // The selected item is captured now, so changing the selection before the runnable runs
        // does not change which item is drawn over.
        ImagineItem base = fromSelected ? getSelectedItem(viewModel) : null;
        viewModel.isGenerating = true;
        viewModel.setLoading(true);
        viewModel.generationState.setValue(LoadingState.INSTANCE);
        viewModel.pending = new Runnable() {
            @Override
            public void run() {
                // A newer startRequest replaces pending and cancelPending nulls it; either way
                // this older runnable skips delivery.
                if (viewModel.pending == this) {
                    viewModel.deliver(doneState, source, prompt, count, append, base != null ? base.bitmap : null);
                }
            }
        };
        viewModel.dispatcher.dispatch(viewModel.pending);
    }

    public void deliver(Object doneState, ImageSource source, String prompt, int count, boolean append, Bitmap base) {
        // Clearing pending first makes isPending false while the service works.
        this.pending = null;
        try {
            List<ImagineItem> items = this.service.generate(prompt, source, base, count);
            List<ListItem> rows = this.itemList.getValue();
            // Without append, the old rows go, and the same list object is reused.
            if (!append) {
                rows.clear();
            }
            for (ImagineItem item : items) {
                rows.add(new ListItem(item));
                this.historyList.getValue().add(rows.get(rows.size() - 1));
            }
            this.lastPrompt = prompt;
            this.selectedItem.setValue(items.get(0));
            // Selects the first new row. With 3 rows kept and count 4, the list holds 7 rows, so
            // index 3 is chosen.
            selectItem(this, rows.get(rows.size() - count));
            this.itemList.setValue(rows);
            // After a result, the generation state offers loading more.
            this.generationState.setValue(new LoadMoreState(true));
            this.resultState.setValue(ResultState.INSTANCE);
            setUiState(doneState);
        } catch (IllegalArgumentException e) {
            this.generationState.setValue(ErrorPromptState.INSTANCE);
            this.resultState.setValue(new FailedState(true));
            setUiState(new FailedState(true));
        }
        // Both outcomes reach this point, clearing the generating flag and hiding progress.
        this.isGenerating = false;
        setLoading(false);
    }

    public File save(Bitmap bitmap, String name) {
        // Writes to imagine/<name>.jpg under the app's files directory, at JPEG quality 90; mkdirs
        // creates the folder on the first save.
        File file = new File(WaApplication.get().getFilesDir(), "imagine/" + name + ".jpg");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            Log.e("AiImagineBottomSheetViewModel/save " + e);
            return null;
        }
    }

    /**
     * Hands the file on to be sent to the chat, or to the status when jid is null.
     */
    public void publish(File file, ChatJid jid) {
        // A null file from a failed save does nothing. shareJid is set before shareUri because
        // setValue notifies observers at once, and they can read the matching jid.
        if (file != null) {
            this.shareJid = jid;
            this.shareUri.setValue(Uri.fromFile(file));
        }
    }

    public void keep(File file) {
        // A null file does nothing. Otherwise the saved image is recorded, hasResult is set and
        // the ui moves to CompleteState.
        if (file != null) {
            this.savedImageState.setValue(new SavedImage(file));
            this.hasResult = true;
            setUiState(CompleteState.INSTANCE);
        }
    }
}
