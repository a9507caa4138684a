/*
 * The stream is passed in, so the caller owns it. A failed write surfaces as IOException.
 */
package encoding;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stands for firebase-encoders' DataEncoder: writes an object to a stream.
 */
public interface StreamEncoder {
    void encode(Object value, OutputStream stream) throws IOException;
}
