/*
 * Mirrors a step row's checkbox into the adapter's selectedPositions. The entry is keyed by the
 * row's adapter position, not by the step itself.
 */
package listeners;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.rounties.add.adapter.SelectStepAdapter;

/**
 * Keeps a step row's tick in the adapter's selectedPositions.
 */
public class StepCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectStepAdapter adapter;
    public final SelectStepAdapter.ViewHolder holder;

    public StepCheckedChangeListener(SelectStepAdapter adapter, SelectStepAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is not bound to a row, for example while its item is being
        // removed, so the change is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (isChecked) {
            adapter.selectedPositions.add(position);
        } else {
            adapter.selectedPositions.remove(position);
        }
    }
}
