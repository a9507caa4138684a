/*
 * Only one priority exists, and TransportEventData gives every built event DEFAULT.
 */
package transport;

/**
 * Stands for DataTransport's Priority.
 */
public enum EventPriority {
    DEFAULT
}
