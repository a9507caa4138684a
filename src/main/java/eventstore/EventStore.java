/*
 * An abstract base that gives subclasses a database handle, dropped-event recording and cleanup.
 * It also holds a clock field and small function interfaces used when reading cursors.
 */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import calendar.MultiConverter;
import encoding.PayloadFormat;
import metrics.DroppedEvent;
import transport.EventFormat;

/**
 * Stands for DataTransport's SQLite event store, as far as the copies read it.
 */
public abstract class EventStore {
    public static final PayloadFormat DEFAULT_ENCODING = new PayloadFormat("proto");
    /**
     * The argument is computed in long: 10 * 1024 * 1024 = 10485760.
     */
    public static final EventFormat DEFAULT_FORMAT = new EventFormat(10L * 1024 * 1024);

    /**
     * Public and never assigned here, so it must be set before now() is called on it.
     */
    public Clock clock;

    public abstract SQLiteDatabase getDatabase();

    public abstract void recordDroppedEvent(long count, DroppedEvent.Reason reason, String logSource);

    public abstract void cleanUp();

    /** Reads the cursor with the converter, then closes it. */
    public static Object withCursor(Cursor cursor, MultiConverter converter) {
        // finally closes the cursor even when convert throws, and the exception still propagates
        // to the caller.
        try {
            return converter.convert(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface Clock {
        long now();
    }

    public interface Function {
        Object apply(Object value);
    }

    public interface CursorFunction {
        Object readEvents(Object cursor);
    }
}
