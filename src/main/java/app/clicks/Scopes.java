package app.clicks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class Scopes {
    private Scopes() {
    }

    /**
     * The view model's scope: its coroutines end when the view model is cleared.
     */
    public static TaskScope of(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel)::getCoroutineContext;
    }
}
