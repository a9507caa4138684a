/*
 * Holds the event store it reads from, set once at construction.
 */
package scheduling;

import eventstore.EventStore;

/**
 * Stands for DataTransport's Uploader, as far as its store is read.
 */
public class Uploader {
    public final EventStore store;

    public Uploader(EventStore store) {
        this.store = store;
    }
}
