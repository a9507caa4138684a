/*
 * Holds a string key and a Type set through static setters; toBuilder wraps this same instance in
 * a builder already marked built.
 */
package proto;

/**
 * Stands for a Tink protobuf message holding a type URL and a type.
 */
public class SubRequest {
    public String key;
    public Type type;

    public static void setKey(SubRequest message, String key) {
        message.key = key;
    }

    public static void setType(SubRequest message, Type type) {
        message.type = type;
    }

    public SubRequestBuilder toBuilder() {
        return new SubRequestBuilder(this);
    }
}
