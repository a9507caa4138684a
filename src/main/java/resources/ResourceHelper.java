/*
 * Holds one TypedValue per thread, null on a thread until something sets it there.
 */
package resources;

import android.util.TypedValue;

/**
 * Stands for androidx ResourcesCompat's per-thread TypedValue.
 */
public final class ResourceHelper {
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();

    private ResourceHelper() {
    }
}
