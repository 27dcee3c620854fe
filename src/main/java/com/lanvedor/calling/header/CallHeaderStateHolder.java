/*
 * An empty view model for the call header's state.
 */
package com.lanvedor.calling.header;

import androidx.lifecycle.ViewModel;

public class CallHeaderStateHolder extends ViewModel {
}
