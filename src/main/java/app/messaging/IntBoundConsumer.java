/*
 * Click listener for the tiles of one home row; it forwards the tapped tile's item to a shared
 * consumer.
 */
package app.messaging;

import recycler.ItemConsumer;
import recycler.BaseAdapter;
import recycler.OnItemClickListener;

/**
 * The tile listener of one home row (row): a tapped tile goes to the consumer.
 */
public final class IntBoundConsumer implements OnItemClickListener {
    private final ItemConsumer consumer;
    public final int row;

    public IntBoundConsumer(ItemConsumer consumer, int row) {
        this.consumer = consumer;
        this.row = row;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(BaseAdapter adapter, int position, Object item) {
        // Only the item is passed on. The adapter, position and row play no part, and the raw
        // consumer takes the item unchecked.
        consumer.accept(item);
    }
}
