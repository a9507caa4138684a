/*
 * The guard runs a Section as its critical section and hands back whatever its execute() returns.
 */
package sync;

/**
 * Stands for DataTransport's SynchronizationGuard and its critical section.
 */
public interface SyncGuard {
    Object runCriticalSection(Section section);

    interface Section {
        Object execute();
    }
}
