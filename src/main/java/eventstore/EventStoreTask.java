/*
 * One unit of work; perform returns its result as an untyped Object.
 */
package eventstore;

/**
 * Stands for a DataTransport unit of work run inside the store's critical section.
 */
public interface EventStoreTask {
    Object perform();
}
