/*
 * Lazily filters another iterator: hasNext pulls items from the source until the condition accepts
 * one and caches it, and next hands out that cached item. Items the condition rejects are consumed
 * from the source and never returned.
 */
package filtering;

import java.util.Iterator;
import java.util.NoSuchElementException;

import conditions.Condition;

/**
 * Stands for kotlin's filtering sequence iterator: yields only the items the condition accepts.
 */
public final class FilteringIterator<T> implements Iterator<T> {
    public final Iterator<T> source;
    public final Condition condition;
    /**
     * Holds the accepted item between hasNext and next. The ready flag says whether it is still
     * unclaimed, so repeated hasNext calls take nothing more from the source.
     */
    private T nextItem;
    private boolean ready;

    public FilteringIterator(Iterator<T> source, Condition condition) {
        this.source = source;
        this.condition = condition;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            T item = source.next();
            if (condition.test(item)) {
                nextItem = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public T next() {
        if (!hasNext()) throw new NoSuchElementException();
        ready = false;
        return nextItem;
    }
}
