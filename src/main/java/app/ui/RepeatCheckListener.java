/*
 * Records one weekday's repeat checkbox state in the adapter's shared map, keyed by that day's
 * calendar day, so each toggle overwrites the earlier value for the same day.
 */
package app.ui;

import android.widget.CompoundButton;

import com.zalnotec.dailyyoga.yogaworkout.data.WeekDay;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.RepeatsAdapter;

public final class RepeatCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RepeatsAdapter adapter;
    /**
     * Day this listener writes for; its calendarDay is the map key.
     */
    public final WeekDay item;

    private final void onCheckedChangeImpl(final CompoundButton compoundButton, final boolean checked) {
        adapter.checkedRepeats.put(item.calendarDay, checked);
    }

    public RepeatCheckListener(final RepeatsAdapter adapter, final WeekDay item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        onCheckedChangeImpl(compoundButton, checked);
    }
}
