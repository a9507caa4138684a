package resource;

/**
 * Stands for Glide's Resource: a decoded value with its size, class and release.
 */
public interface ResourceHandle<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
