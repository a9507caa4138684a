package app.drawable;

import android.graphics.drawable.Drawable;

import decoding.DecodeOptions;
import decoding.SourceDecoder;

import resource.ResourceHandle;

public class DrawableDecoder implements SourceDecoder {
    @Override
    public ResourceHandle decode(Object source, int width, int height, DecodeOptions options) {
        Drawable drawable = (Drawable) source;
        // A null source gives null instead of a resource.
        return drawable != null ? new SimpleDrawableResource(drawable) : null;

    }

    @Override
    public boolean handles(Object source, DecodeOptions options) {
        // Accepts every Drawable, including null. A non-Drawable source throws ClassCastException
        // at this cast.
        Drawable drawable = (Drawable) source;
        return true;
    }
}
