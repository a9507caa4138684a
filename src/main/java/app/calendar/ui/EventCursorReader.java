/*
 * Holds three untyped fields whose meaning depends on the method called. readEvents treats them as
 * an event store, an output list and a delivery context. It turns each cursor row into a
 * SavedEvent and appends it to the list. handle treats them as a proxy handle, an origin string
 * and a listener, and registers the listener once the connector provider yields a connector.
 */
package app.calendar.ui;

import android.database.Cursor;

import java.util.HashSet;
import java.util.List;

import analyticsproxy.ProxyConnector;
import calendar.MultiConverter;
import connector.AnalyticsConnector;
import encoding.PayloadFormat;
import eventstore.EventStore;
import eventstore.SavedEvent;
import inject.Deferred;
import inject.Provider;
import transport.DeliveryContext;
import transport.PayloadData;
import transport.TransportEvent;
import transport.TransportEventData;

/** Reads stored events from a cursor, or registers a connector listener once the connector becomes available. */
public final class EventCursorReader implements EventStore.CursorFunction, Deferred.Handler {
    public final Object store;
    public final Object events;
    public final Object source;

    public EventCursorReader(Object store, Object events, Object source) {
        this.store = store;
        this.events = events;
        this.source = source;
    }

    @Override
    public Object readEvents(Object cursor) {
        EventStore eventStore = (EventStore) store;
        List eventList = (List) events;
        DeliveryContext context = (DeliveryContext) source;
        Cursor rows = (Cursor) cursor;
        // Column layout: 0 id, 1 transport name, 2 event millis, 3 uptime millis, 4 encoding name,
        // 5 inline payload, 6 nullable code, 7 inline flag.
        while (rows.moveToNext()) {
            long id = rows.getLong(0);
            boolean inlinePayload = rows.getInt(7) != 0;
            TransportEvent.Builder builder = TransportEvent.builder();
            builder.setTransportName(rows.getString(1));
            builder.setEventMillis(rows.getLong(2));
            builder.setUptimeMillis(rows.getLong(3));
            String encodingName = rows.getString(4);
            // A row without an encoding name uses EventStore's DEFAULT_ENCODING.
            PayloadFormat encoding = encodingName == null ? EventStore.DEFAULT_ENCODING : new PayloadFormat(encodingName);
            // Inline rows carry the payload in column 5; otherwise the bytes rows for this event
            // id are read in sequence_num order and merged by BLOB_CONVERTER into a single array.
            if (inlinePayload) {
                builder.setEncodedPayload(new PayloadData(encoding, rows.getBlob(5)));
            } else {
                // Payload is stored in separate rows
                builder.setEncodedPayload(new PayloadData(encoding,
                        (byte[]) EventStore.withCursor(eventStore.getDatabase()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)},
                                        null, null, "sequence_num"), MultiConverter.BLOB_CONVERTER)));
            }
            // The code column is nullable; it is set only when present, through the
            // TransportEventData builder.
            if (!rows.isNull(6)) {
                Integer code = rows.getInt(6);
                ((TransportEventData.Builder) builder).code = code;
            }
            TransportEvent event = builder.build();
            eventList.add(new SavedEvent(id, context, event));
        }
        // Results go into the events list passed in, so the returned value carries nothing.
        return null;
    }

    @Override
    public void handle(Provider provider) {
        ProxyConnector.ProxyHandle handle = (ProxyConnector.ProxyHandle) store;
        String origin = (String) events;
        AnalyticsConnector.Listener listener = (AnalyticsConnector.Listener) source;
        // A SENTINEL registration skips registration entirely.
        if (handle.registration != ProxyConnector.ProxyHandle.SENTINEL) {
            AnalyticsConnector.Handle registration = ((AnalyticsConnector) provider.get()).registerListener(origin, listener);
            handle.registration = registration;
            // The registration is stored before the lock is taken; the lock covers only flushing
            // names queued before registration, then swaps in an empty set so they are sent once.
            synchronized (handle) {
                if (!handle.pendingEventNames.isEmpty()) {
                    registration.registerEventNames(handle.pendingEventNames);
                    handle.pendingEventNames = new HashSet<>();
                }
            }
        }
    }
}
