/*
 * Builder of an Envelope that swaps in whole sub-messages taken from their builders. A set on a
 * built envelope first copies it, then clears isBuilt so that the next sets change the copy
 * directly.
 */
package proto;

/**
 * Stands for the builder of the outer Tink message (Envelope): a built message is copied before
 * it is changed.
 */
public class Request {
    public Envelope instance = new Envelope();
    public boolean isBuilt;

    public KeyRequest getKeyRequest() {
        return instance.keyRequest;
    }

    public void setKeyRequest(KeyRequestBuilder builder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.keyRequest = builder.instance;
        // The sub-builder is flagged built, since its message is now shared with the envelope.
        builder.isBuilt = true;
    }

    public void setSubRequest(SubRequestBuilder builder) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        instance.subRequest = builder.instance;
        builder.isBuilt = true;
    }

    public void copyOnWrite() {
        Envelope copy = new Envelope();
        copy.keyRequest = instance.keyRequest;
        copy.subRequest = instance.subRequest;
        copy.value = instance.value;
        instance = copy;
    }
}
