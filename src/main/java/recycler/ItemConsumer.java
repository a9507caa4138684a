/*
 * A click listener that also accepts a tapped item directly.
 */
package recycler;

import recycler.OnItemClickListener;

/**
 * Takes a tapped item of a list (a tile or a slide).
 */
public interface ItemConsumer<T> extends OnItemClickListener<T> {
    void accept(T item);
}
