package pool;

import androidx.core.util.Pools;

/**
 * androidx Pools.SimplePool under the name the task queue copy uses.
 */
public class ObjectPool<T> extends Pools.SimplePool<T> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
