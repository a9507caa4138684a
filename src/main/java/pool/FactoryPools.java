package pool;

import android.util.Log;

public final class FactoryPools {
  public static final Resetter<Object> NO_OP_RESETTER =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };

  /**
   * Wraps a j0.e_2 of the given size. When it has nothing to give, factory makes a new object.
   * Released objects go through a resetter that does nothing.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> j0.c_2<T> create(int size, Factory<T> factory) {
    // The double cast works for any T because this resetter never touches its argument.
    Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
    return new FactoryPools.FactoryPool<>(new j0.e_2<T>(size), factory, resetter);
  }

  public interface Resetter<T> {
    void reset(T object);
  }

  public interface Poolable {
    k3.d_2 getStateVerifier();
  }

  public interface Factory<T> {
    T create();
  }

  public static final class FactoryPool<T> implements j0.c_2<T> {
    public final j0.c_2<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public FactoryPool(j0.c_2<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T b() {
      T result = pool.b();
      if (result == null) {
        result = factory.create();
        // Checking first skips building the log string when verbose logging is off.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }
      // Poolable objects get their verifier flag cleared when handed out and set again on release.
      if (result instanceof Poolable) {
        ((k3.d_2.b_2) ((Poolable) result).getStateVerifier()).a = false;
      }
      return result;
    }

    @Override
    public boolean a(T instance) {
      // The flag is set before reset, and it stays set even if pool.a refuses the instance.
      if (instance instanceof Poolable) {
        ((k3.d_2.b_2) ((Poolable) instance).getStateVerifier()).a = true;
      }
      resetter.reset(instance);
      return pool.a(instance);
    }
  }
}
