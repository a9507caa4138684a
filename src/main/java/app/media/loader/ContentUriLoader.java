package app.media.loader;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import com.bumptech.glide.load.Options;

import mediastore.ThumbFetcher;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.keys.ObjectKey;

import util.MediaUtils;

public class ContentUriLoader implements ModelLoader<Uri, InputStream> {

    public final Context context;

    @Override
    public boolean handles(Uri uri) {
        // Covers media store uris with no "video" path segment. Those with one go to
        // VideoUriLoader.
        boolean handled = MediaUtils.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
        return handled;
    }

    @Override
    public LoadData<InputStream> buildLoadData(Uri model, int width, int height,
                                               Options options) {
        // An invalid size gives no load data, so this loader fetches nothing.
        if (!MediaUtils.isValidSize(width, height)) {
            return null;
        }

        // The key is the uri alone, so the size does not change it.
        return new LoadData<>(
                new ObjectKey(model),
                ThumbFetcher.build(
                        this.context,
                        model,
                        new ThumbFetcher.ImageThumbnailQuery(context.getContentResolver())));
    }

    public ContentUriLoader(Context context) {
        // Only the application context is kept, so the loader does not hold an activity.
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
