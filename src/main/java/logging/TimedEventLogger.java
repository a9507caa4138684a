/*
 * Holds a forwarder together with how long to wait, given as a timeout amount and its TimeUnit; it
 * does no waiting itself.
 */
package logging;

import java.util.concurrent.TimeUnit;

import forwarding.EventForwarder;

/**
 * Stands for Crashlytics' blocking event logger: forwards with a timeout.
 */
public class TimedEventLogger {
    public final EventForwarder forwarder;
    public final int timeout;
    public final TimeUnit unit;

    public TimedEventLogger(EventForwarder forwarder, int timeout, TimeUnit unit) {
        this.forwarder = forwarder;
        this.timeout = timeout;
        this.unit = unit;
    }
}
