/*
 * Message with a key part, a sub-part and a string value; both parts start as fresh empty
 * instances, so the getters return non-null until a part is replaced.
 */
package proto;

/**
 * Stands for the outer Tink protobuf message: a key request, a sub-request and a value.
 */
public class Envelope {
    public KeyRequest keyRequest = new KeyRequest();
    public SubRequest subRequest = new SubRequest();
    public String value;

    public SubRequest getSubRequest() {
        return subRequest;
    }

    public static void setValue(Envelope message, String value) {
        message.value = value;
    }
}
