/*
 * Optional-value holder; EMPTY is one shared instance, and any Maybe whose value is null also
 * reads as empty.
 */
package sequence;

/**
 * Stands for an optional value (java.util.Optional in the calendar library): value is null when empty.
 */
public final class Maybe<T> {
    public static final Maybe EMPTY = new Maybe<>(null);
    public final T value;

    public Maybe(T value) {
        this.value = value;
    }
}
