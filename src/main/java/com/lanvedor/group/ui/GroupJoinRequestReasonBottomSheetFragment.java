/*
 * Rounded bottom sheet fragment carrying public group, contact and join-request manager fields; it
 * declares no methods of its own.
 */
package com.lanvedor.group.ui;

import shared.ContactManager;
import shared.GroupManager;
import shared.JoinRequestManager;

public class GroupJoinRequestReasonBottomSheetFragment extends Hilt_GroupJoinRequestReasonBottomSheetFragment {
    public GroupManager groupManager;
    public ContactManager contactManager;
    public JoinRequestManager joinRequestManager;
}
