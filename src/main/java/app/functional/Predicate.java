/*
 * Single-method test that answers true or false for one value.
 */
package app.functional;

public interface Predicate<T> {
    boolean test(T t);
}
