/*
 * Names the backend that a stored event goes to; the name is fixed at construction.
 */
package transport;

/**
 * Stands for DataTransport's TransportContext: where a stored event is to be sent.
 */
public class DeliveryContext {
    public final String backendName;

    public DeliveryContext(String backendName) {
        this.backendName = backendName;
    }
}
