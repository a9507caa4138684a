package events;

/**
 * The Scout trophy was earned; the Routines tab shows it.
 */
public class ScoutEvent {
}
