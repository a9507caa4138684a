/*
 * Holds one key; toBuilder wraps this same instance in a builder already marked built.
 */
package proto;

/**
 * Stands for a Tink protobuf message holding a key.
 */
public class KeyRequest {
    public Key key;

    public static void setKey(KeyRequest message, Key key) {
        message.key = key;
    }

    public KeyRequestBuilder toBuilder() {
        return new KeyRequestBuilder(this);
    }
}
