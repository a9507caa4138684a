// Stand-in for Google Mobile Ads' AdSize: a banner's width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) { this.width = width; this.height = height; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /**
     * A full-width banner for the screen: the height follows the width's standard banner ratio,
     * at least 50 dp and at most 90 dp or 15% of the screen height. INVALID when the screen's
     * metrics can't be read.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources resources = app.getResources();
        DisplayMetrics metrics = resources == null ? null : resources.getDisplayMetrics();
        if (metrics == null || resources.getConfiguration() == null) return INVALID;
        int screenHeight = Math.round(metrics.heightPixels / metrics.density);
        int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
        int height;
        if (width > 655) {
            height = Math.round(width / 728.0F * 90.0F);
        } else if (width > 632) {
            height = 81;
        } else if (width > 526) {
            height = Math.round(width / 468.0F * 60.0F);
        } else if (width > 432) {
            height = 68;
        } else {
            height = Math.round(width / 320.0F * 50.0F);
        }
        return new AdSize(width, Math.max(Math.min(height, maxHeight), 50));
    }
}
