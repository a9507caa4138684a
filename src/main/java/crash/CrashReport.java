/*
 * Read-only accessors; nothing in the interface changes a report.
 */
package crash;

import java.io.File;

/**
 * Stands for Crashlytics' report with its session id and file.
 */
public interface CrashReport {
    String getId();

    File getFile();
}
