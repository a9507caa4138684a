package event;

/**
 * Posted on the EventBus after a custom routine is deleted, so the routine lists reload.
 */
public class NavigationEvent {
}
