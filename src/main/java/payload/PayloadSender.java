/*
 * Declares the callback through which a sender passes its encoded bytes.
 */
package payload;

/**
 * Stands for a DataTransport sender that hands encoded bytes to its callback.
 */
public interface PayloadSender {
    interface Callback {
        void onDataReady(byte[] data);
    }
}
