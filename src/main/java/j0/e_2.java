package j0;

import androidx.core.util.Pools;

/**
 * Stands for androidx Pools.SynchronizedPool under its shrunk name.
 */
public class e_2<T> implements c_2<T> {
    public final Pools.SynchronizedPool<T> pool;

    public e_2(int maxPoolSize) {
        pool = new Pools.SynchronizedPool<>(maxPoolSize);
    }

    @Override
    public T b() {
        return pool.acquire();
    }

    @Override
    public boolean a(T instance) {
        return pool.release(instance);
    }
}
