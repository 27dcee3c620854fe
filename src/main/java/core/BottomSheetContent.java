/*
 * Builds the archive settings sheet in code. The current choice is read from the view model once,
 * when the sheet is built, and each tap is then passed to the view model's choose.
 */
package core;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvedor.status.archive.StatusArchiveSettingsViewModel;
import com.wewhatsapp.R;

/**
 * The archive settings sheet's content: a title and the two choices, the current one checked.
 * Tapping a choice hands it to the view model.
 */
public final class BottomSheetContent extends LinearLayout {
    public final TextView title;
    public final RadioButton onButton;
    public final RadioButton offButton;

    public BottomSheetContent(Context context, StatusArchiveSettingsViewModel viewModel) {
        super(context);
        setOrientation(VERTICAL);
        this.title = new TextView(context);
        this.title.setText(R.string.status_archive_settings_title);
        addView(this.title);
        RadioGroup choices = new RadioGroup(context);
        this.onButton = new RadioButton(context);
        // The ids let choices.check select a button; without them, check could not find either
        // choice.
        this.onButton.setId(R.id.status_archive_on);
        this.onButton.setText(R.string.status_archive_settings_on);
        choices.addView(this.onButton);
        this.offButton = new RadioButton(context);
        this.offButton.setId(R.id.status_archive_off);
        this.offButton.setText(R.string.status_archive_settings_off);
        choices.addView(this.offButton);
        // The setting is read only here, so the checked button shows the value at the moment the
        // sheet is built.
        choices.check(viewModel.archiveEnabled.getValue() ? R.id.status_archive_on : R.id.status_archive_off);
        // These are click listeners, not checked-change ones, so tapping the choice that is
        // already checked still calls choose, and the check() above never calls it.
        this.onButton.setOnClickListener(v -> viewModel.choose(true));
        this.offButton.setOnClickListener(v -> viewModel.choose(false));
        // The group is added after the title, so in this vertical layout the choices sit below it.
        addView(choices);
    }
}
