/*
 * An empty view model for the contact info sheet's actions.
 */
package com.lanvedor.chatinfo.contactinfo.ui.bottomsheet.viewmodel;

import androidx.lifecycle.ViewModel;

public class ContactInfoBottomSheetActionViewModel extends ViewModel {
}
