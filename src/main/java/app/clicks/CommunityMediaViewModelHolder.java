/*
 * A ViewModel with no state of its own, kept by its owner across configuration changes.
 */
package app.clicks;

import androidx.lifecycle.ViewModel;

public class CommunityMediaViewModelHolder extends ViewModel {
}
