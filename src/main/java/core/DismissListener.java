package core;

import android.view.View;

import com.lanvedor.wds.components.banners.WDSBanner;

/**
 * Hides the banner when its dismiss button is clicked.
 */
public class DismissListener implements View.OnClickListener {
    public final WDSBanner banner;

    public DismissListener(WDSBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        this.banner.setVisibility(View.GONE);
    }
}
