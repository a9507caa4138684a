package crash;

/**
 * Stands for Crashlytics' report sender (the target of the "report enqueued" continuation).
 */
public interface ReportSender {
}
