/*
 * Declares one step, scheduling an event for sending and reporting the outcome to the callback;
 * subclasses supply how this is done.
 */
package transportimpl;

import callbacks.ScheduleCallback;
import transport.EventTransport;
import transport.TransportEvent;

/**
 * Stands for DataTransport's TransportImpl: hands an event on to be sent.
 */
public abstract class DefaultEventTransport implements EventTransport {
    public abstract void schedule(TransportEvent event, ScheduleCallback callback);
}
