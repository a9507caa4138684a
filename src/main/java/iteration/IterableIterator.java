package iteration;

import java.util.Iterator;

/**
 * Stands for kotlin's iterator over an Iterable, as the calendar copy wraps its event list.
 */
public final class IterableIterator<T> implements Iterator<T> {
    public final Iterator<T> iterator;

    public IterableIterator(Iterable<T> items) {
        this.iterator = items.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}
