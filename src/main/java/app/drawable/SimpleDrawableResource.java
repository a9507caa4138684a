/*
 * Concrete drawable resource with nothing to release, which reports the drawable's runtime class
 * as its resource class.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class SimpleDrawableResource extends DrawableResource<Drawable> {
    public SimpleDrawableResource(final Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize() {
        // Four bytes per intrinsic pixel with a floor of 1: 10 by 20 gives 800, and a zero width
        // gives 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }

    @Override
    public Class getResourceClass() {
        return this.drawable.getClass();
    }
}
