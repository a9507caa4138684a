package decoding;

import java.io.IOException;

import resource.ResourceHandle;

/**
 * Stands for Glide's ResourceDecoder: says whether it takes a source, and decodes it.
 */
public interface SourceDecoder {
    boolean handles(Object source, DecodeOptions options) throws IOException;

    ResourceHandle decode(Object source, int width, int height, DecodeOptions options) throws IOException;
}
