/*
 * Binds Alarm items to item_reminder rows and routes each row's taps and switch changes to the
 * ReminderItemListener given at construction. bindViewHolder fills the title, time, switch, delete
 * button and repeat text, and attaches small listener objects that hold the adapter and the
 * holder. Those listeners read the holder's position only when they fire, so a row reused for
 * another alarm reports its current position, not the one it was bound with.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.reminder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import app.workout.AlarmScheduler;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;

import recycler.BaseAdapter;
import recycler.OnItemClickListener;
import recycler.BaseViewHolder;

import model.Alarm;

import java.util.List;

public class ReminderAdapter extends BaseAdapter {

    public ReminderAdapter(Context context, List<Alarm> data, ReminderItemListener listener) {
        super(context, data, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_reminder;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ReminderAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, final int position, Object object) {
        ReminderAdapter.ViewHolder viewHolder = (ReminderAdapter.ViewHolder) holder;
        final Alarm alarm = (Alarm) object;
        viewHolder.btnDelete.setOnClickListener(new ReminderDeleteClickListener(this, viewHolder));
        // A recycled row's old switch listener is dropped before the stored state is set.
        viewHolder.swEnable.setOnCheckedChangeListener(null);
        viewHolder.tvTime.setOnClickListener(new ReminderTimeClickListener(this, viewHolder));
        viewHolder.tvRepeats.setOnClickListener(new ReminderRepeatClickListener(this, viewHolder));
        viewHolder.tvTitle.setText(alarm.getTitle());
        viewHolder.tvTime.setText(AlarmScheduler.padTwoDigits(alarm.getHour()) + ":" + AlarmScheduler.padTwoDigits(alarm.getMinutes()));
        viewHolder.swEnable.setChecked(alarm.isEnable());
        // The listener is attached only after setChecked, so applying the stored state never calls
        // onSwitchToggled; only a user toggle does.
        viewHolder.swEnable.setOnCheckedChangeListener(new ReminderSwitchChangeListener(this, viewHolder));
        // Alarms that disallow deletion hide the button with GONE, which also frees its space in
        // the row.
        viewHolder.btnDelete.setVisibility(alarm.isEnableDelete() ? View.VISIBLE : View.GONE);
        viewHolder.tvRepeats.setText(alarm.getRepeatFormat());
    }

    /**
     * Extends the item click listener with the four row actions; the listener objects cast
     * adapter.listener to this type, so the listener passed to the constructor must implement it.
     */
    public interface ReminderItemListener<T> extends OnItemClickListener<T> {

        void onSwitchToggled(View view, int position, boolean toggled);

        void onTimeClicked(View view, int position);

        void onRepeatClicked(View view, int position);

        void onDeleteClicked(View view, int position);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.swEnable)
        public Switch swEnable;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvRepeats)
        public TextView tvRepeats;
        @BindView(R.id.btnDelete)
        public ImageView btnDelete;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
