/*
 * Holds a single setting, the store's maximum size in bytes, fixed at construction.
 */
package transport;

/**
 * Stands for the event store's configuration constant (DataTransport EventStoreConfig).
 */
public class EventFormat {
    public final long maxStorageSizeInBytes;

    public EventFormat(long maxStorageSizeInBytes) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    }
}
