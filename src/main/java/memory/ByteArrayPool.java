package memory;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * Glide's ArrayPool under the name the WebP decoder copy uses.
 */
public interface ByteArrayPool extends ArrayPool {
}
