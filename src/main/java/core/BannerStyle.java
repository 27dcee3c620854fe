/*
 * Banner looks, each carrying the ARGB background color that BannerConfig applies.
 */
package core;

public enum BannerStyle {
    DEFAULT(0xFFE3F4E8);

    public final int color;

    BannerStyle(int color) {
        this.color = color;
    }
}
