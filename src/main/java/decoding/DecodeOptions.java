package decoding;

/**
 * Stands for Glide's Options as the decoder copies pass them along; no member of it is read here.
 */
public class DecodeOptions {
}
