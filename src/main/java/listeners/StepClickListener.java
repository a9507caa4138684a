/*
 * Looks up the row's current position when it is tapped and hands the listener the matching
 * ExerciseStep from the list's own adapter.
 */
package listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.adapter.StepAdapter;

import model.ExerciseStep;
import recycler.BaseAdapter;

/**
 * A tap on a step row: the listener gets the list's adapter, the row's position and its step.
 */
public class StepClickListener implements View.OnClickListener {
    public final StepAdapter.ViewHolder holder;
    public final StepAdapter.ItemActionListener listener;

    public StepClickListener(StepAdapter.ViewHolder holder, StepAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // Nothing happens when there is no listener or the holder is unbound (NO_POSITION).
        if (listener != null && position != RecyclerView.NO_POSITION) {
            // The clicked view must be a direct child of a RecyclerView whose adapter is a
            // BaseAdapter holding ExerciseStep items; otherwise the casts fail.
            BaseAdapter adapter = (BaseAdapter) ((RecyclerView) view.getParent()).getAdapter();
            listener.onItemClick(adapter, position, (ExerciseStep) adapter.getItem(position));
        }
    }
}
