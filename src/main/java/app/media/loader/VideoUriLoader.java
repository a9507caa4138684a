/*
 * Lets Glide fetch MediaStore video thumbnails as an InputStream, and mirrors the image-Uri loader
 * in the same package. handles() accepts only MediaStore Uris that have a "video" path segment.
 * buildLoadData() then requires a thumbnail-sized request and the default frame option before it
 * pairs a Uri key with a video thumbnail fetcher. The Factory passes its Context to each loader it
 * builds.
 */
package app.media.loader;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.keys.ObjectKey;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public class VideoUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    @Override
    public boolean handles(Uri uri) {
        boolean handled = MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
        return handled;
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri model, final int width, final int height,
                                               Options options) {
        // Returning null tells Glide this loader has no data for a request larger than a
        // thumbnail.
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }
        // The value is a boxed Long, so the null check protects the comparison from unboxing a
        // missing value; a specific frame time such as 3000000 fails the test and yields null.
        Long frameTimeMicros = options.get(VideoDecoder.TARGET_FRAME);
        // Only a request for the default frame (-1) is served from the thumbnail.
        if (frameTimeMicros != null && frameTimeMicros == -1) {
            return new LoadData<>(new ObjectKey(model), ThumbFetcher.buildVideoFetcher(this.context, model));
        }
        return null;
    }

    public VideoUriLoader(Context context) {
        // Only the application context is kept, and it is what each video fetcher receives.
        this.context = context.getApplicationContext();
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factories) {
            return new VideoUriLoader(context);
        }

        @Override
        public void teardown() {
        }
    }
}
