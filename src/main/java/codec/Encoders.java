/*
 * Holds one shared StreamEncoder that writes String.valueOf(value) as UTF-8 bytes. A null value is
 * written as the text null, and the stream is neither flushed nor closed.
 */
package codec;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import encoding.StreamEncoder;

/**
 * Stands for the generated payload encoder: writes the payload's text form as UTF-8.
 */
public final class Encoders {
    public static final StreamEncoder encoder = new StreamEncoder() {
        @Override
        public void encode(Object value, OutputStream stream) throws IOException {
            stream.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        }
    };

    private Encoders() {
    }
}
