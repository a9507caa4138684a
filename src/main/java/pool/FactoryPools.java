package pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };

  /**
   * Wraps a Pools.SynchronizedPool of the given size. When it has nothing to give, factory makes a
   * new object. Released objects go through a resetter that does nothing.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> Pools.Pool<T> create(int size, Factory<T> factory) {
    // The double cast works for any T because this resetter never touches its argument.
    Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
    return new FactoryPools.FactoryPool<>(new Pools.SynchronizedPool<T>(size), factory, resetter);
  }

  public interface Resetter<T> {
    void reset(T object);
  }

  public interface Poolable {
    StateVerifier getStateVerifier();
  }

  public interface Factory<T> {
    T create();
  }

  public static final class FactoryPool<T> implements Pools.Pool<T> {
    public final Pools.Pool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        // Checking first skips building the log string when verbose logging is off.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Poolable objects get their verifier flag cleared when handed out and set again on release.
      if (result instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getStateVerifier()).isReleased = false;
      }
      return result;
    }

    @Override
    public boolean release(T instance) {
      // The flag is set before reset, and it stays set even if pool.release refuses the instance.
      if (instance instanceof Poolable) {
        ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getStateVerifier()).isReleased = true;
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }
}
