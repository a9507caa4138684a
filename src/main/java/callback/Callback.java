package callback;

/**
 * Stands for a library callback type the merged dispatcher also carries; no member of it is called.
 */
public interface Callback {
}
