/*
 * Produces the archive settings sheet's content when invoked. At that moment it reads the dialog's
 * view model, builds a BottomSheetContent with it and stores the result back on the dialog before
 * returning it.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.status.archive.StatusArchiveSettingsBottomSheetDialog;
import com.lanvedor.status.archive.StatusArchiveSettingsViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Makes the archive settings sheet's content and keeps it as the sheet's contentView.
 */
public final class ViewFactory implements Function0<View> {
    public final LayoutInflater inflater;
    public final ViewGroup container;
    public final StatusArchiveSettingsBottomSheetDialog dialog;

    public ViewFactory(LayoutInflater inflater, ViewGroup container, StatusArchiveSettingsBottomSheetDialog dialog) {
        this.inflater = inflater;
        this.container = container;
        this.dialog = dialog;
    }

    @Override
    public View invoke() {
        // The view model is read at invoke time, not at construction, so the dialog's holder must
        // give a StatusArchiveSettingsViewModel by then or the cast throws.
        StatusArchiveSettingsViewModel viewModel = (StatusArchiveSettingsViewModel) this.dialog.viewModel.getValue();
        BottomSheetContent content = new BottomSheetContent(this.inflater.getContext(), viewModel);
        // This is stored before returning, so the dialog holds the same instance this call
        // returns; each invoke builds a new one and replaces the last.
        this.dialog.contentView = content;
        return content;
    }
}
