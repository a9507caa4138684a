package model;

import com.bumptech.glide.util.LruCache;

/**
 * Stands for Glide's ModelCache with the key class and map the URL loader copy reads directly.
 */
public class ModelCache<A, B> {
    public final LruCache<ModelKey, B> cache;

    public ModelCache(long size) {
        cache = new LruCache<>(size);
    }

    /**
     * A model with a width and height; equal triples are one key.
     */
    public static final class ModelKey {
        public final Object model;
        public final int width;
        public final int height;

        private ModelKey(Object model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        public static ModelKey get(Object model, int width, int height) {
            return new ModelKey(model, width, height);
        }

        /** Keys are not pooled here, so there is nothing to give back. */
        public void release() {
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ModelKey)) return false;
            ModelKey other = (ModelKey) o;
            return width == other.width && height == other.height && model.equals(other.model);
        }

        @Override
        public int hashCode() {
            return 31 * (31 * height + width) + model.hashCode();
        }
    }
}
