/*
 * Lets Glide read MediaStore image thumbnails through a content Uri as an InputStream, but only
 * when the requested size is thumbnail-sized. The Factory hands its Context to each loader it
 * builds. handles() picks the Uris this loader serves. buildLoadData() pairs a key made from the
 * Uri with an image thumbnail fetcher.
 */
package app.media.loader;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.keys.ObjectKey;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public class ContentUriLoader implements ModelLoader<Uri, InputStream> {

    /**
     * Always the application context, taken in the constructor, and passed to every fetcher this
     * loader creates.
     */
    public final Context context;

    @Override
    public boolean handles(Uri uri) {
        // On the video part, this test is the exact negation of the one in VideoUriLoader, so no
        // Uri satisfies both loaders.
        boolean handled = MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
        return handled;
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri model, int width, int height,
                                               Options options) {
        // A size larger than a thumbnail gives no load data, so this loader fetches nothing.
        if (!MediaStoreUtil.isThumbnailSize(width, height)) {
            return null;
        }

        // The Uri alone is wrapped as the key; width and height serve only the size check above.
        return new LoadData<>(
                new ObjectKey(model),
                ThumbFetcher.buildImageFetcher(
                        this.context,
                        model));
    }

    public ContentUriLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factories) {
            return new ContentUriLoader(context);
        }

        @Override
        public void teardown() {
        }
    }
}
