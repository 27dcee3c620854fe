/*
 * View model that declares no state or methods.
 */
package com.lanvedor.lists.ui.labelitem.view;

import androidx.lifecycle.ViewModel;

public class AddToListViewModel extends ViewModel {
}
