/*
 * Single-method function that maps one value to a result.
 */
package app.functional;

public interface Transformer<T, R> {
    R apply(T t);
}
