/*
 * Callers that don't need the outcome pass DEFAULT, whose onSchedule discards any error.
 */
package callbacks;

/**
 * Stands for DataTransport's TransportScheduleCallback; DEFAULT ignores the outcome.
 */
public interface ScheduleCallback {
    ScheduleCallback DEFAULT = new ScheduleCallback() {
        @Override
        public void onSchedule(Exception error) {
        }
    };

    void onSchedule(Exception error);
}
