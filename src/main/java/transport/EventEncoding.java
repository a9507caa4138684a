package transport;

import encoding.PayloadFormat;

/**
 * DataTransport's Encoding under the name the event store's constant uses; see PayloadFormat.
 */
public class EventEncoding extends PayloadFormat {
    public EventEncoding(String name) {
        super(name);
    }
}
