package j0;

/**
 * Stands for androidx Pools.Pool under its shrunk name: b = acquire, a = release.
 */
public interface c_2<T> {
    T b();

    boolean a(T instance);
}
