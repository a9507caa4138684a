/*
 * created tells a newly made routine apart from an existing one that was saved again.
 */
package events;

/**
 * Posted after a custom routine was stored (created or saved); the Routines list reloads.
 */
public class RoutineCreatedEvent {
    public final boolean created;

    public RoutineCreatedEvent(boolean created) {
        this.created = created;
    }
}
