/*
 * A single test that takes any Object, so implementations cast the value inside test.
 */
package conditions;

/**
 * Stands for a library one-argument predicate (kotlin's (T) -> Boolean as the calendar copy uses it).
 */
public interface Condition {
    boolean test(Object value);
}
