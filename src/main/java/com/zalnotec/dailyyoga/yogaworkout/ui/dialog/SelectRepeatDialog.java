/*
 * Lets the user pick the weekdays on which a reminder repeats, then writes that choice back into
 * the reminder screen. The adapter lists every WeekDay value and keeps a map of checked days. On
 * OK, the checked keys are joined into a comma-separated string, and an empty choice is refused
 * with a toast. Otherwise the string is stored on the alarm, which is then either inserted at the
 * top of the reminder list or has its row refreshed, and it is handed to the presenter to add or
 * update.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.WeekDay;
import com.zalnotec.dailyyoga.yogaworkout.ui.reminder.ReminderActivity;
import com.zalnotec.dailyyoga.yogaworkout.ui.reminder.ReminderAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import base.BaseDialog;

import model.Alarm;

import reminder.ReminderPresenter;
import reminder.ReminderRepeatListener;

public class SelectRepeatDialog extends BaseDialog {

    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    public interface RepeatSelectionListener {
    }

    public RepeatSelectionListener listener;
    public RepeatsAdapter repeatsAdapter;

    public SelectRepeatDialog(Context context, String repeats,
                              RepeatSelectionListener listener) {
        super(context);
        this.listener = listener;
        // The adapter gets every WeekDay value in declaration order along with the current repeats
        // string.
        repeatsAdapter = new RepeatsAdapter(context, Arrays.asList(WeekDay.values()), repeats);
        recyclerView.setAdapter(repeatsAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_repeat;
    }

    @Override
    public void init() {

    }

    @OnClick({com.zalnotec.dailyyoga.yogaworkout.R.id.buttonCancel, com.zalnotec.dailyyoga.yogaworkout.R.id.buttonOK})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.zalnotec.dailyyoga.yogaworkout.R.id.buttonCancel:
                // Cancel changes nothing and falls through to dismiss.
                break;

            case com.zalnotec.dailyyoga.yogaworkout.R.id.buttonOK:
                StringBuilder builder = new StringBuilder();
                ArrayList<String> days = new ArrayList<>();
                // Only keys mapped to true are kept, in the map's iteration order; e.g. {1=true,
                // 3=false, 5=true} yields "1,5".
                for (Map.Entry<Integer, Boolean> entry : repeatsAdapter.checkedRepeats.entrySet()) {
                    if (entry.getValue()) {
                        days.add(entry.getKey().toString());
                    }
                }
                for (int i = 0; i < days.size(); i++) {
                    builder.append(days.get(i));
                    // A comma goes between entries only, never after the last one.
                    if (i != days.size() - 1) {
                        builder.append(",");
                    }
                }
                String repeats = builder.toString();

                // With no day checked the string is empty, so the dialog shows a toast and stays
                // open.
                if (TextUtils.isEmpty(repeats)) {
                    Toast.makeText(getContext(), getContext().getString(R.string.error_select_repeats_empty),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // The listener must be a ReminderRepeatListener, which carries the activity, the
                // alarm and the list position. Any other type makes this cast throw.
                ReminderRepeatListener repeatListener = (ReminderRepeatListener) listener;
                ReminderActivity activity = repeatListener.activity;
                Alarm alarm = repeatListener.alarm;
                int position = repeatListener.position;
                // The alarm is updated before the adapter is notified, so the rebound row shows
                // the new repeats.
                alarm.setRepeats(repeats);
                // a position of -1 marks a newly created alarm
                if (position == -1) {
                    ReminderAdapter adapter = activity.adapter;
                    // A new list is built and assigned instead of changing the old one in place.
                    // Then one insertion at index 0 is announced, so the new alarm appears first.
                    ArrayList<Alarm> alarms = new ArrayList<>();
                    alarms.addAll(adapter.items);
                    alarms.add(0, alarm);
                    adapter.items = alarms;
                    adapter.notifyItemRangeInserted(0, 1);
                    ((ReminderPresenter) activity.presenter).addAlarm(alarm);
                } else {
                    // Only the edited alarm's row is redrawn.
                    activity.adapter.notifyItemRangeChanged(position, 1);
                    ((ReminderPresenter) activity.presenter).updateAlarm(alarm);
                }
                break;

            default:
                // A click from any other view leaves the dialog open.
                return;
        }

        dismiss();
    }
}
