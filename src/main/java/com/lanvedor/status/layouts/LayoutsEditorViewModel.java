/*
 * Empty view model that the layouts editor activity and its grid fragment both obtain.
 */
package com.lanvedor.status.layouts;

import androidx.lifecycle.ViewModel;

public class LayoutsEditorViewModel extends ViewModel {
}
