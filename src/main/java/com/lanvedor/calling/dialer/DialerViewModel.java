/*
 * An empty view model held by the dialer screen.
 */
package com.lanvedor.calling.dialer;

import androidx.lifecycle.ViewModel;

public class DialerViewModel extends ViewModel {
}
