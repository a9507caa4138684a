/*
 * Builder over a KeyRequest that starts out marked built.
 */
package proto;

/**
 * Stands for the builder of KeyRequest: a built message is copied before it is changed.
 */
public class KeyRequestBuilder {
    public KeyRequest instance;
    public boolean isBuilt;

    public KeyRequestBuilder(KeyRequest instance) {
        this.instance = instance;
        this.isBuilt = true;
    }

    public void copyOnWrite() {
        KeyRequest copy = new KeyRequest();
        // Shallow copy: the new message shares the same key object.
        copy.key = instance.key;
        instance = copy;
    }
}
