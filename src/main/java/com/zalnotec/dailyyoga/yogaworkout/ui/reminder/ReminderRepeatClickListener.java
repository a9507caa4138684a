/*
 * Forwards a tap on a reminder row's repeat text to the adapter's ReminderItemListener, with the
 * position read from the holder at tap time so a recycled row reports its current index.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.reminder;

import android.view.View;

public final class ReminderRepeatClickListener implements View.OnClickListener {
  public final ReminderAdapter adapter;

  public final ReminderAdapter.ViewHolder viewHolder;

  public ReminderRepeatClickListener(ReminderAdapter adapter, ReminderAdapter.ViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View v) {
    ((ReminderAdapter.ReminderItemListener) adapter.listener).onRepeatClicked(v, viewHolder.getAdapterPosition());
  }
}
