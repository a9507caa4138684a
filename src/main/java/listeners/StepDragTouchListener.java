/*
 * Starts a drag as soon as a finger goes down on the handle, without waiting for a long press.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.adapter.StepAdapter;

/**
 * Touching a step row's drag handle starts dragging the row.
 */
public class StepDragTouchListener implements View.OnTouchListener {
    public final StepAdapter.ViewHolder holder;
    public final StepAdapter.ItemActionListener listener;

    public StepDragTouchListener(StepAdapter.ViewHolder holder, StepAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN counts, so a drag starts at most once per touch.
        if (listener != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            listener.onDragStart(holder, holder.getAdapterPosition());
        }
        // Returning false leaves the touch unconsumed, so other handlers on the view still receive
        // it.
        return false;
    }
}
