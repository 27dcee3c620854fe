package shared;

import androidx.lifecycle.SavedStateHandle;

/**
 * What a view model is made with: its saved state.
 */
public final class ViewModelArgs {
    public final SavedStateScope scope;

    public ViewModelArgs(SavedStateHandle savedState) {
        this.scope = new SavedStateScope(savedState);
    }
}
