package disposal;

/**
 * Stands for RxJava's Disposable as the single emitter copy uses it.
 */
public interface Disposal {
    void dispose();
}
