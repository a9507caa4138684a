/*
 * Implemented by rows. DragSwipeCallback calls onItemSelected at pick-up and onItemClear at
 * release.
 */
package dragswipe;

/**
 * A row told when a drag or swipe picks it up and when it is let go.
 */
public interface DragSwipeViewHolder {
    void onItemSelected();

    void onItemClear();
}
