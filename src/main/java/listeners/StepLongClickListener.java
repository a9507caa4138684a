/*
 * Routes a long press on a step row to the listener's drag start, with the row's current position.
 */
package listeners;

import android.view.View;

import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.adapter.StepAdapter;

/**
 * A long press on a step row starts dragging it.
 */
public class StepLongClickListener implements View.OnLongClickListener {
    public final StepAdapter.ViewHolder holder;
    public final StepAdapter.ItemActionListener listener;

    public StepLongClickListener(StepAdapter.ViewHolder holder, StepAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public boolean onLongClick(View view) {
        if (listener == null) {
            return false;
        }
        listener.onDragStart(holder, holder.getAdapterPosition());
        // Returning true consumes the long press. With no listener, returning false leaves the
        // press to the view's default handling.
        return true;
    }
}
