/*
 * One getter for the bitmap of a drawable's frame.
 */
package frames;

import android.graphics.Bitmap;

/**
 * Stands for Glide's GifDrawable as far as its first frame is read.
 */
public interface FrameDrawable {
    Bitmap getFrameBitmap();
}
