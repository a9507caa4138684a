/*
 * An event carrying a code, payload and priority, plus a transport name and two timestamps filled
 * in after construction. builder() returns a TransportEventData.Builder: its setters fill the
 * shared fields, and build() copies them into a new event.
 */
package transport;

/**
 * Stands for DataTransport's Event (code, payload, priority) and, through builder(), its stored
 * form (EventInternal).
 */
public class TransportEvent<T> {
    /**
     * May be null; a builder leaves it null unless its code field was assigned.
     */
    public final Integer code;
    public final T payload;
    public final EventPriority priority;
    public String transportName;
    /**
     * This and uptimeMillis stay 0 until they are set; build() copies the builder's values into
     * them.
     */
    public long eventMillis;
    public long uptimeMillis;

    public TransportEvent(Integer code, T payload, EventPriority priority) {
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    public static Builder builder() {
        return new TransportEventData.Builder();
    }

    /**
     * Each setter returns this same builder so calls chain, e.g.
     * builder().setTransportName(n).setEventMillis(t).build().
     */
    public abstract static class Builder {
        public String transportName;
        public long eventMillis;
        public long uptimeMillis;
        public PayloadData payload;

        public Builder setTransportName(String name) {
            transportName = name;
            return this;
        }

        public Builder setEventMillis(long millis) {
            eventMillis = millis;
            return this;
        }

        public Builder setUptimeMillis(long millis) {
            uptimeMillis = millis;
            return this;
        }

        public Builder setEncodedPayload(PayloadData payload) {
            this.payload = payload;
            return this;
        }

        /**
         * Each subclass decides how the collected fields become an event.
         */
        public abstract TransportEvent build();
    }
}
