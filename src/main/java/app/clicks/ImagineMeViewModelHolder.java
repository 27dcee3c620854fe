/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package app.clicks;

import androidx.lifecycle.ViewModel;

public class ImagineMeViewModelHolder extends ViewModel {
}
