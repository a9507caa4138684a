/*
 * Sets the size of a platform ImageDecoder decode from the header callback, which runs before any
 * pixels are decoded.
 */
package headers;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;

/**
 * Stands for Glide's header listener: asks the platform decoder for the requested size once the
 * header is read (a size of 0 or less keeps the image's own size).
 */
public final class TargetSizeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final Options options;

    public TargetSizeListener(int width, int height, Options options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Both sides must be positive. For example, 300 by 0 skips the call and leaves the image
        // at its full size.
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
