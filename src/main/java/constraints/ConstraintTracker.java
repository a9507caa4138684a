/*
 * Keeps a value of type T and tells registered listeners when it changes, while subclasses decide
 * how the value is read and when tracking starts and stops. setValue and removeListener share one
 * lock, and notifications run later on the executor's pool, not on the caller's thread.
 */
package constraints;

import android.content.Context;

import executor.TaskExecutor;
import executor.ThreadPoolTaskExecutor;
import listeners.ConstraintListener;
import logging.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ConstraintTracker<T> {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");
    public final Context appContext;
    public T value;
    public final TaskExecutor taskExecutor;
    public final Object lock = new Object();
    /**
     * Keeps insertion order and drops duplicates, so listeners are notified in the order they were
     * added.
     */
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet();

    public void setValue(final T newValue) {
        synchronized (this.lock) {
            T currentValue = this.value;
            // A value that is the same object or equal changes nothing. A null current value with
            // any non-null new value counts as a change.
            if (currentValue != newValue && (currentValue == null || !currentValue.equals(newValue))) {
                this.value = newValue;
                // This snapshot means that listeners added or removed after this point do not
                // affect the pending notification, which runs outside the lock.
                final List listenersCopy = new ArrayList(this.listeners);
                ((ThreadPoolTaskExecutor) this.taskExecutor).executor.execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        for (ConstraintListener listener : (List<ConstraintListener>) listenersCopy) {
                            listener.onConstraintChanged(ConstraintTracker.this.value);
                        }
                    }
                });
            }
        }
    }

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T getValue();

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (this.lock) {
            // Tracking stops only when a removal actually took out the last listener. Removing a
            // listener that is absent does nothing.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public abstract void stopTracking();

    public abstract void startTracking();
}
