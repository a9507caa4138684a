/*
 * A holder that cannot be instantiated. Its only member is the Extractor callback type, which
 * takes an untyped context and returns a string.
 */
package component;

/**
 * Stands for firebase-common's library-version component and its value extractor.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public interface Extractor {
        String extract(Object context);
    }
}
