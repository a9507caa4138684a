package functions;

/**
 * Stands for RxJava's Predicate under the name the callback copy uses.
 */
public interface Filter {
    boolean test(Object value);
}
