package utils;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/**
 * Stands for Glide's Util: hash combining and bytes per pixel.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hash(Object object, int accumulator) {
        return Util.hashCode(object, accumulator);
    }

    public static int getBytesPerPixel(Bitmap.Config config) {
        if (config == Bitmap.Config.ALPHA_8) return 1;
        if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) return 2;
        if (config == Bitmap.Config.RGBA_F16) return 8;
        return 4;
    }
}
