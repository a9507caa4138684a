/*
 * Shows the list of reminder alarms and turns row events into presenter calls. initView sets up
 * the toolbar and asks the presenter to load alarms, and showAlarms receives the list, creates the
 * adapter on first delivery and hides the loading view. Row callbacks from ReminderAdapter arrive
 * with an adapter position, which each handler uses to look up the Alarm in adapter.items. Time
 * and repeat edits go through a TimePickerDialog and a SelectRepeatDialog, whose callbacks are
 * given the alarm and its position.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.reminder;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.SelectRepeatDialog;

import reminder.ReminderPresenter;
import reminder.ReminderPresenterImpl;
import reminder.ReminderView;
import reminder.ReminderRepeatListener;
import reminder.TimePickerCallback;

import recycler.BaseAdapter;

import model.Alarm;

import base.BaseActivity;
import base.BasePresenter;

import java.util.List;

public class ReminderActivity extends BaseActivity implements ReminderView, ReminderAdapter.ReminderItemListener {

    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    public LinearLayout loadingView;

    public ReminderAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reminder;
    }

    @OnClick(R.id.fabAdd)
    public void onViewClicked() {
        // A fresh alarm has no row yet, so -1 is passed as its position.
        showTimePicker(Alarm.createNewItem(), -1);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ReminderPresenterImpl(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        ((ReminderPresenter) presenter).loadAlarms();
    }

    @Override
    public void showAlarms(List<Alarm> alarms) {
        // The first delivery builds the adapter; later ones swap the item list and redraw every
        // row while keeping the same adapter on the RecyclerView.
        if (adapter == null) {
            adapter = new ReminderAdapter(this, alarms, this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.items = alarms;
            adapter.notifyDataSetChanged();
        }
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(BaseAdapter adapter, int position, Object item) {

    }

    @Override
    public void onSwitchToggled(View v, int position, boolean toggled) {
        // Disable/Enable alarm
        ((ReminderPresenter) presenter).setAlarmEnabled((Alarm) adapter.items.get(position), toggled);
    }

    @Override
    public void onTimeClicked(View v, int position) {
        // Open time picker dialog
        Alarm alarm = (Alarm) adapter.items.get(position);
        showTimePicker(alarm, position);
    }

    @Override
    public void onRepeatClicked(View v, int position) {
        Alarm alarm = (Alarm) adapter.items.get(position);
        new SelectRepeatDialog(this, alarm.getRepeats(), new ReminderRepeatListener(this, alarm, position)).show();
    }

    @Override
    public void onDeleteClicked(View v, int position) {
        // Remove alarm from layout
        List<Alarm> data = adapter.items;
        // getAdapterPosition can report -1 while a row is being removed, and a fast second tap can
        // name an index that is already gone, so positions outside the list are ignored.
        if (data != null && !data.isEmpty() && position >= 0 && position < data.size()) {
            Alarm alarm = data.get(position);
            ((ReminderPresenter) presenter).deleteAlarm(alarm);
            // The item leaves the list before the notify call, so the adapter's count already
            // matches when the RecyclerView animates the one removed row.
            data.remove(position);
            adapter.notifyItemRangeRemoved(position, 1);
        }
    }

    public final void showTimePicker(Alarm alarm, int position) {
        // The final true picks the 24-hour picker, and the alarm's stored hour and minutes are its
        // starting values.
        final TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerCallback(this, alarm, position), alarm.getHour(), alarm.getMinutes(), true);
        timePickerDialog.setTitle(getString(R.string.select_time));
        timePickerDialog.show();
    }
}
