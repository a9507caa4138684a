package app.media.loader;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.io.InputStream;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.GlideUrl;
import model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Accepts every GlideUrl and fetches it over HTTP with a per-request timeout.
 */
public class GlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Default timeout is 2500. A request that sets this option under the same key string overrides
     * it.
     */
    public static final Option<Integer> timeout = Option.memory("com.bumptech.glide.load" +
            ".model.stream.HttpGlideUrlLoader.Timeout", 2500);

    public final ModelCache<GlideUrl, GlideUrl> modelCache;

    @Override
    public boolean handles(GlideUrl model) {
        return true;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height,
                                               Options options) {
        // Reuse an equal url from the cache if there is one, otherwise remember this one.
        GlideUrl url = model;
        if (modelCache != null) {
            GlideUrl id = model;
            // Width and height are fixed at 0, so the url alone forms the key.
            ModelCache.ModelKey key = ModelCache.ModelKey.get(id, 0, 0);
            GlideUrl cached = modelCache.cache.get(key);
            ModelCache.ModelKey key1 = (ModelCache.ModelKey) key;
            // The pooled key goes back after the lookup and must not be used afterwards.
            key1.release();
            GlideUrl result = cached;
            if (result == null) {
                GlideUrl input = model;
                ModelCache<GlideUrl, GlideUrl> cache = modelCache;
                ModelCache.ModelKey key2 = ModelCache.ModelKey.get(input, 0, 0);
                // On a miss the first instance is stored, so later equal urls map to it.
                cache.cache.put((ModelCache.ModelKey) key2, input);
            } else {
                url = result;
            }
        }
        int timeoutValue = options.get(timeout);
        return new LoadData<InputStream>(url, new HttpUrlFetcher(url, timeoutValue));
    }

    public GlideUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * One cache of up to 500 entries is shared by every loader this factory builds.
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
