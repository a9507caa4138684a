package payload;

/**
 * Stands for a DataTransport payload object before it is encoded.
 */
public interface Payload {
}
