/*
 * Adds one filter helper field, null until assigned, to its base.
 */
package com.lanvedor.nativediscovery.businessdirectory.view.custom;

import shared.FilterHelper;

public class FilterBottomSheetDialogFragment extends Hilt_FilterBottomSheetDialogFragment {
    public FilterHelper filterHelper;
}
