/*
 * Forwards a tap on a reminder row's time text to the adapter's ReminderItemListener, reading the
 * holder's position when tapped so the listener looks up the alarm now shown in that row.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.reminder;

import android.view.View;

public final class ReminderTimeClickListener implements View.OnClickListener {
  public final ReminderAdapter adapter;

  public final ReminderAdapter.ViewHolder viewHolder;

  public ReminderTimeClickListener(ReminderAdapter adapter, ReminderAdapter.ViewHolder viewHolder) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void onClick(View v) {
    ((ReminderAdapter.ReminderItemListener) adapter.listener).onTimeClicked(v, viewHolder.getAdapterPosition());
  }
}
