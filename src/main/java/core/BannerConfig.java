/*
 * Holds what a banner shows and copies it onto a banner view.
 */
package core;

import com.lanvedor.wds.components.banners.WDSBanner;

public class BannerConfig {
    public BannerStyle style;
    public String text;
    public String dismissDescription;

    /**
     * style must be set: when it is null, the color read fails before any text is applied.
     */
    public static void applyTo(WDSBanner banner, BannerConfig config) {
        banner.setBackgroundColor(config.style.color);
        banner.textView.setText(config.text);
        banner.dismissButton.setContentDescription(config.dismissDescription);
    }
}
