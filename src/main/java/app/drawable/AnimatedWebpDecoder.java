/*
 * Decodes animated WebP images into Glide resources through the platform ImageDecoder. The two
 * nested decoders accept an InputStream or a ByteBuffer. Each checks the header with the shared
 * parser list and claims only sources whose detected type is named ANIMATED_WEBP. It then turns
 * the source into an ImageDecoder.Source and hands it to the outer decode. That call wraps the
 * resulting AnimatedImageDrawable in AnimatedDrawableResource, which reports a size to Glide and
 * stops the animation when released.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import headers.TargetSizeListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.ByteBufferUtil;

public final class AnimatedWebpDecoder {
    /**
     * Header parsers that both nested decoders consult to detect the image type.
     */
    public final List<ImageHeaderParser> parsers;
    /**
     * Byte array pool the stream check borrows from while it reads the header.
     */
    public final ArrayPool arrayPool;

    public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    public Resource<Drawable> decode(ImageDecoder.Source source, int width, int height, Options options) throws IOException {
        // The listener is given the requested width, height and options to apply once the header
        // is decoded, and the decode runs synchronously here.
        final Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new TargetSizeListener(width, height, options));
        if(decodeDrawable instanceof AnimatedImageDrawable) {
            return new AnimatedDrawableResource((AnimatedImageDrawable)decodeDrawable);
        } else {
            // Any result other than an animated drawable, such as a still image decoded from the
            // same data, is rejected with an IOException instead of being returned.
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + decodeDrawable);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        @Override
        public boolean handles(final Object source, Options options) throws IOException {
            final InputStream stream = (InputStream)source;
            // Only ANIMATED_WEBP is accepted; static WebP and every other type are declined.
            // The Glide in this build has no ANIMATED_WEBP constant, so the type is matched by name.
            return ImageHeaderParserUtils.getType(decoder.parsers, stream, decoder.arrayPool).name().equals("ANIMATED_WEBP");
        }

        @Override
        public Resource decode(Object source, int width, int height, Options options) throws IOException {
            // The whole stream is read into a ByteBuffer first, so the encoded data is fully in
            // memory before ImageDecoder sees it.
            return this.decoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream)source)), width, height, options);
        }

        public StreamDecoder(final AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedWebpDecoder decoder;

        @Override
        public boolean handles(final Object source, final Options options) throws IOException {
            final ByteBuffer byteBuffer = (ByteBuffer)source;
            // Unlike the stream check, this reads the buffer directly and needs no array pool.
            return ImageHeaderParserUtils.getType(this.decoder.parsers, byteBuffer).name().equals("ANIMATED_WEBP");
        }

        @Override
        public Resource decode(final Object source, final int width, final int height, final Options options) throws IOException {
            return this.decoder.decode(ImageDecoder.createSource((ByteBuffer)source), width, height, options);
        }

        public ByteBufferDecoder(final AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }
    }

    public static final class AnimatedDrawableResource implements Resource {
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(final AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getSize() {
            // Counts two ARGB_8888 frames at the intrinsic size, four bytes per pixel, so a 100 by
            // 100 animation counts as 100*100*4*2 = 80000 bytes.
            return Util.getBitmapByteSize(this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public void recycle() {
            // Recycling only stops playback and drops animation callbacks, and no bitmap is handed
            // back to a pool.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }

        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public Object get() {
            return this.drawable;
        }
    }
}
