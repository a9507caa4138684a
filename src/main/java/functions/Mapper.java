package functions;

/**
 * Stands for RxJava's Function under the name the callback copy uses.
 */
public interface Mapper {
    Object apply(Object value);
}
