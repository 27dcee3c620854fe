/*
 * Holds one SavedStateHandle; ViewModelArgs wraps its handle in one.
 */
package shared;

import androidx.lifecycle.SavedStateHandle;

public final class SavedStateScope {
    public final SavedStateHandle owner;

    public SavedStateScope(SavedStateHandle owner) {
        this.owner = owner;
    }
}
