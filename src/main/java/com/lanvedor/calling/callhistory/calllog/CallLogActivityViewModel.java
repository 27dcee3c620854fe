/*
 * An empty view model scoped to the call log screen.
 */
package com.lanvedor.calling.callhistory.calllog;

import androidx.lifecycle.ViewModel;

public class CallLogActivityViewModel extends ViewModel {
}
