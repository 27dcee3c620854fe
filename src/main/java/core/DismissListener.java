/*
 * Hides its banner on any click; GONE also frees the banner's layout space, which INVISIBLE would
 * keep.
 */
package core;

import android.view.View;

import com.lanvedor.wds.components.banners.WDSBanner;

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
