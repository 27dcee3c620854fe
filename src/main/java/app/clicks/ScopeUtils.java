package app.clicks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class ScopeUtils {
    private ScopeUtils() {
    }

    /**
     * The view model's scope, cancelled when it is cleared.
     */
    public static ScopeHandle scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel)::getCoroutineContext;
    }
}
