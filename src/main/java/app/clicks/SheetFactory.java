/*
 * Builds the timelock info sheet, or an info sheet about a suspended linked group or a deactivated
 * group.
 */
package app.clicks;

import com.lanvedor.reachouttimelock.ReachoutTimelockInfoBottomSheet;
import com.wewhatsapp.R;

public class SheetFactory {
    public ReachoutTimelockInfoBottomSheet create() {
        return new ReachoutTimelockInfoBottomSheet();
    }

    public InfoSheet createFor(GroupId parentGroupId) {
        // The parent group's user goes in as the text argument.
        return InfoSheet.withText(new InfoSheet(), R.string.group_suspended_linked, parentGroupId.user);
    }

    public InfoSheet createDefault() {
        return InfoSheet.withText(new InfoSheet(), R.string.group_deactivated, null);
    }
}
