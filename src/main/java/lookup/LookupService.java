/*
 * Only holds an empty Listener marker interface; it declares no methods.
 */
package lookup;

/**
 * Stands for the Firebase service whose listener receives the looked-up string.
 */
public interface LookupService {
    interface Listener {
    }
}
