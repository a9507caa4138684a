/*
 * Cannot be instantiated; it only carries the Reason enum for dropped events.
 */
package metrics;

/**
 * Stands for DataTransport's LogEventDropped record, with its reason.
 */
public final class DroppedEvent {
    private DroppedEvent() {
    }

    public enum Reason {
        MESSAGE_TOO_OLD
    }
}
