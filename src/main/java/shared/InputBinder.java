package shared;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.lanvedor.consent.DateOfBirthManualCollectionFragment;

/**
 * Hands what is typed in a date field to the view model: kind 4 is the year, which counts once it
 * has four digits, any other kind the day.
 */
public final class InputBinder implements TextWatcher {
    public final DateOfBirthManualCollectionFragment fragment;
    public final int kind;

    public InputBinder(DateOfBirthManualCollectionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public static void bind(TextView view, DateOfBirthManualCollectionFragment fragment, int kind) {
        view.addTextChangedListener(new InputBinder(fragment, kind));
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        AgeViewModel viewModel = this.fragment.getViewModel();
        int value = text.length() > 0 && TextUtils.isDigitsOnly(text) ? Integer.parseInt(text.toString()) : 0;
        if (this.kind == 4) {
            viewModel.onSelected(text.length() == 4 ? value : 0);
        } else {
            UiState state = viewModel.getState();
            viewModel.onRangeChanged(state.year, state.month, value);
        }
    }
}
