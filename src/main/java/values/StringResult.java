/*
 * Exposes one string through getValue(), its only method.
 */
package values;

/**
 * Stands for a Firebase result that carries one string.
 */
public interface StringResult {
    String getValue();
}
