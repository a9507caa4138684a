/*
 * One shared single-thread executor, so tasks submitted to it run one at a time in the order they
 * were submitted.
 */
package crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands for Crashlytics' shared background executor.
 */
public final class CrashUtils {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private CrashUtils() {
    }
}
