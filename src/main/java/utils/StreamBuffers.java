package utils;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Stands for Glide's ByteBufferUtil: reads a whole stream into a buffer.
 */
public final class StreamBuffers {
    private StreamBuffers() {
    }

    public static ByteBuffer toByteBuffer(InputStream stream) throws IOException {
        return ByteBufferUtil.fromStream(stream);
    }
}
