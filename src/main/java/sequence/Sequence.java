package sequence;

import java.util.Iterator;

/**
 * Stands for kotlin's Iterable.asSequence(): a one-pass view of a collection.
 */
public final class Sequence<T> {
    public final Iterator<T> iterator;

    private Sequence(Iterator<T> iterator) {
        this.iterator = iterator;
    }

    public static <T> Sequence<T> of(Iterable<T> items) {
        return new Sequence<>(items.iterator());
    }
}
