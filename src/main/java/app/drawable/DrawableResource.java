/*
 * Base Glide resource around a non-null Drawable. initialize prepares the backing bitmap for
 * drawing when one can be reached, and get hands out a fresh copy built from the drawable's
 * constant state when it has one.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import frames.FrameDrawable;

import java.util.Objects;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(final T drawable) {
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override
    public void initialize() {
        Bitmap bitmap;
        if (this.drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) this.drawable).getBitmap();
        } else {
            if (!(this.drawable instanceof FrameDrawable)) {
                return;
            }
            bitmap = ((FrameDrawable) this.drawable).getFrameBitmap();
        }
        // Only a BitmapDrawable or FrameDrawable gets this far, and their bitmap is prepared
        // before its first draw.
        bitmap.prepareToDraw();
    }

    @Override
    public Object get() {
        final Drawable.ConstantState constantState = this.drawable.getConstantState();
        Object result;
        if (constantState == null) {
            result = this.drawable;
        } else {
            // Each call gets a new drawable that shares the constant state, so per-instance
            // settings made by one user don't reach another; without a constant state the single
            // instance is shared.
            result = constantState.newDrawable();
        }
        return result;
    }
}
