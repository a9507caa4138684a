/*
 * Supplies the concrete builder behind TransportEvent.builder() and adds a code field that the
 * base builder lacks.
 */
package transport;

/**
 * Stands for DataTransport's AutoValue event builder, which also carries the optional code.
 */
public final class TransportEventData {
    private TransportEventData() {
    }

    public static final class Builder extends TransportEvent.Builder {
        /**
         * No setter assigns this field, so callers must set it directly; leaving it null builds an
         * event without a code.
         */
        public Integer code;

        @Override
        public TransportEvent build() {
            // The encoded payload becomes the event's payload, so a built event's type is
            // PayloadData, and its priority is always DEFAULT.
            TransportEvent<PayloadData> event = new TransportEvent<>(code, payload, EventPriority.DEFAULT);
            event.transportName = transportName;
            event.eventMillis = eventMillis;
            event.uptimeMillis = uptimeMillis;
            return event;
        }
    }
}
