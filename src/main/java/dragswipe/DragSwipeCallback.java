/*
 * Turns ItemTouchHelper gestures into DragSwipeAdapter calls. It also tells rows that implement
 * DragSwipeViewHolder when they are picked up and let go. Rows that don't implement it are still
 * moved and swiped, just without those calls.
 */
package dragswipe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves rows up and down by drag and removes them by a sideways swipe, through the adapter. Drags
 * start from the rows' handles (ItemTouchHelper.startDrag), not from a long press on the list.
 */
public class DragSwipeCallback extends ItemTouchHelper.Callback {
    public final DragSwipeAdapter adapter;

    public DragSwipeCallback(DragSwipeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // UP|DOWN are the drag directions and START|END the swipe directions, so a swipe either
        // way dismisses the row.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true reports the move as done, so the helper goes on dragging from the new
        // position. The adapter must already have moved the item.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // direction is not read, so a swipe to either side removes the row the same way.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // When a gesture ends this is called with ACTION_STATE_IDLE, which is skipped here; the
        // release is handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof DragSwipeViewHolder) {
            ((DragSwipeViewHolder) viewHolder).onItemSelected();
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // clearView runs once the drag or swipe is over, so the row can undo what onItemSelected
        // changed.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DragSwipeViewHolder) {
            ((DragSwipeViewHolder) viewHolder).onItemClear();
        }
    }
}
