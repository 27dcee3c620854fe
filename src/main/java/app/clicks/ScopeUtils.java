package app.clicks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    public static ScopeHandle scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel)::getCoroutineContext;
    }
}
