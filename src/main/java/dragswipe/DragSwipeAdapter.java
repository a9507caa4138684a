/*
 * Both calls receive adapter positions of the rows involved in the gesture.
 */
package dragswipe;

/**
 * A list that rows can be dragged within and swiped out of.
 */
public interface DragSwipeAdapter {
    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
