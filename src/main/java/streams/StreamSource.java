/*
 * A plain holder whose one public, mutable source field callers assign directly.
 */
package streams;

/**
 * Stands for a library stream holder whose source must be set.
 */
public class StreamSource {
    public Object source;
}
