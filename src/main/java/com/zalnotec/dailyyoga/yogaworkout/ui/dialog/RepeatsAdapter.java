/*
 * Lists week days as check boxes and keeps each day's checked state in a map keyed by its calendar
 * day, seeded from a string of selected days.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.WeekDay;

import java.util.HashMap;
import java.util.List;

import app.ui.RepeatCheckListener;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

public class RepeatsAdapter extends BaseAdapter {
    public HashMap<Integer, Boolean> checkedRepeats = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.item_repeats;
    }

    public RepeatsAdapter(Context context, List<WeekDay> dataSet, String selectedDays) {
        super(context, dataSet, null);
        for (int i = 0; i < dataSet.size(); i++) {
            WeekDay day = dataSet.get(i);
            // This is a substring test: with selectedDays "1,3,5", a day whose calendarDay is 3
            // starts checked and one with 2 does not.
            checkedRepeats.put(day.calendarDay, selectedDays.contains(day.calendarDay + ""));
        }
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new RepeatsAdapter.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(BaseViewHolder holder, int position, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        WeekDay weekDay = (WeekDay) data;
        // The new listener is attached before setChecked, so on a recycled row the restore cannot
        // fire the old row's listener; the map value must exist, since a missing key unboxes null
        // and throws.
        viewHolder.chk.setOnCheckedChangeListener(new RepeatCheckListener(this, weekDay));
        viewHolder.chk.setText(weekDay.label);
        viewHolder.chk.setChecked(checkedRepeats.get(weekDay.calendarDay));
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chk) public CheckBox chk;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
