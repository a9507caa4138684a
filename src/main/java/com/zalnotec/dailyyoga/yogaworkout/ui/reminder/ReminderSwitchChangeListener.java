/*
 * Forwards a user toggle of a reminder row's switch, with its new checked state, to the adapter's
 * ReminderItemListener; bindViewHolder attaches it after setting the switch, so binding itself
 * does not trigger it.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.reminder;

import android.widget.CompoundButton;

public final class ReminderSwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final ReminderAdapter adapter;

  public final ReminderAdapter.ViewHolder viewHolder;

  public ReminderSwitchChangeListener(ReminderAdapter adapter, ReminderAdapter.ViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
    ((ReminderAdapter.ReminderItemListener) adapter.listener).onSwitchToggled(view, viewHolder.getAdapterPosition(), isChecked);
  }
}
