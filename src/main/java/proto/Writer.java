/*
 * One step that adds its values to a shared request builder.
 */
package proto;

/**
 * Stands for a Tink step that writes its values into a request builder.
 */
public interface Writer {
    void writeTo(Request request);
}
