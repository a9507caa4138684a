/*
 * Wraps a byte array as a map key compared by content.
 */
package proto;

import java.util.Arrays;

/**
 * Stands for Tink's byte-array map key: equal bytes are one key.
 */
public final class ByteKey {
    public final byte[] bytes;

    public ByteKey(byte[] bytes) {
        // Cloning stops later writes to the caller's array from changing the hash of a key already
        // stored in a map.
        this.bytes = bytes.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteKey && Arrays.equals(bytes, ((ByteKey) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
