/*
 * Tap callback; BaseAdapter calls it only for a valid position.
 */
package recycler;

/**
 * Gets a tap on a row: the adapter, the row's position and its item.
 */
public interface OnItemClickListener<T> {
    void onItemClick(BaseAdapter adapter, int position, T item);
}
