/*
 * readValue consumes the reader's next value as a string. It has the shape ValueReader asks for,
 * so it can serve as one.
 */
package json;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stands for Crashlytics' report JSON reader: reads one string value.
 */
public final class JsonParser {
    private JsonParser() {
    }

    public static Object readValue(JsonReader reader) throws IOException {
        return reader.nextString();
    }

    public interface ValueReader {
        Object read(JsonReader reader) throws IOException;
    }
}
