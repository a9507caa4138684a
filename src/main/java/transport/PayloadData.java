/*
 * Pairs encoded bytes with the format they were encoded in; both are set once.
 */
package transport;

import encoding.PayloadFormat;

/**
 * Stands for DataTransport's EncodedPayload: bytes and their encoding.
 */
public class PayloadData {
    public final PayloadFormat encoding;
    /**
     * The array is stored as given, so any later change by the caller shows through here.
     */
    public final byte[] bytes;

    public PayloadData(PayloadFormat encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
