/*
 * A marker type whose nested Transformer maps one payload object to another.
 */
package transport;

/**
 * Stands for DataTransport's Transport and its payload Transformer.
 */
public interface EventTransport {
    interface Codec {
        interface Transformer {
            Object apply(Object value);
        }
    }
}
