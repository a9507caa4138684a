/*
 * Builder over a SubRequest; construction marks it built, since the wrapped message may be shared.
 */
package proto;

/**
 * Stands for the builder of SubRequest: a built message is copied before it is changed.
 */
public class SubRequestBuilder {
    public SubRequest instance;
    public boolean isBuilt;

    public SubRequestBuilder(SubRequest instance) {
        this.instance = instance;
        this.isBuilt = true;
    }

    public void copyOnWrite() {
        SubRequest copy = new SubRequest();
        // Shallow copy of both fields; the Type object stays shared.
        copy.key = instance.key;
        copy.type = instance.type;
        instance = copy;
    }
}
