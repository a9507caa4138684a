/*
 * Keeps one component reference, null until set; AtomicReference gives atomic swaps across
 * threads.
 */
package registry;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands for a library holder of the latest available component.
 */
public class ReferenceHolder {
    public final AtomicReference<Object> current = new AtomicReference<>();
}
