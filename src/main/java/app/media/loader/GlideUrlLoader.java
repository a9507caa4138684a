/*
 * Streams GlideUrl models over HTTP for Glide, using a timeout read from each request's options.
 * All loaders built by one Factory share a single model cache, so equal urls resolve to one
 * GlideUrl instance across requests. buildLoadData() consults that cache and then gives the chosen
 * url to an HttpUrlFetcher, as both the key and the source.
 */
package app.media.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class GlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Timeout in milliseconds, 2500 unless a request's options set another value; the long string
     * is the option's identity, so only values set under that exact key reach this loader.
     */
    public static final Option<Integer> timeout = Option.memory("com.bumptech.glide.load" +
            ".model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    @Override
    public boolean handles(GlideUrl model) {
        // Every GlideUrl is accepted, with no filtering by scheme or host.
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height,
                                               Options options) {
        // Reuse an equal url from the cache if there is one, otherwise remember this one.
        GlideUrl url = model;
        if (modelCache != null) {
            // Width and height are fixed at 0 for both get and put, so a cache entry depends only
            // on the url.
            GlideUrl result = modelCache.get(model, 0, 0);
            if (result == null) {
                modelCache.put(model, 0, 0, model);
            } else {
                url = result;
            }
        }
        // Options.get returns the option's default of 2500 when it is unset, so unboxing to int
        // does not meet a null.
        int timeoutValue = options.get(timeout);
        return new LoadData<InputStream>(url, new HttpUrlFetcher(url, timeoutValue));
    }

    public GlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * Created once per factory and sized at 500 entries; every loader this factory builds
         * shares it.
         */
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500L);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(
                MultiModelLoaderFactory multiFactory) {
            return new GlideUrlLoader(cache);
        }

        @Override
        public void teardown() {
        }
    }
}
