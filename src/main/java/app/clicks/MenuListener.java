/*
 * Handles popup menu taps for an AI image bottom sheet. Only the retake item is handled, by
 * opening the onboarding activity; any other item returns false so other handling can take it.
 */
package app.clicks;

import android.content.Intent;
import android.view.MenuItem;

import com.lanvedor.metaai.imagine.AiImagineBottomSheet;
import com.lanvedor.metaai.imagineme.ImagineMeOnboardingActivity;
import com.wewhatsapp.R;

public class MenuListener implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final AiImagineBottomSheet sheet;

    public MenuListener(AiImagineBottomSheet sheet, int menuId) {
        this.sheet = sheet;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.overflow_menu_retake) {
            return false;
        }
        // requireContext throws if the sheet is no longer attached, so this must run while the
        // sheet is shown.
        this.sheet.startActivity(new Intent(this.sheet.requireContext(), ImagineMeOnboardingActivity.class));
        return true;
    }
}
