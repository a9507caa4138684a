package events;

/**
 * Tells the screens that the ads state changed (an ad loaded, or ads were removed by a purchase).
 */
public class AdsEvent {
}
