/*
 * Immutable triple of a row id, a delivery context and an event. The constructor stores the given
 * context and event as they are, without copying them.
 */
package eventstore;

import transport.DeliveryContext;
import transport.TransportEvent;

/**
 * Stands for DataTransport's PersistedEvent: a stored event with its row id and destination.
 */
public class SavedEvent {
    public final long id;
    public final DeliveryContext context;
    public final TransportEvent event;

    public SavedEvent(long id, DeliveryContext context, TransportEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
