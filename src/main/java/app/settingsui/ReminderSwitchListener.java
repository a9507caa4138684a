/*
 * Forwards the reminder switch state to the presenter, which saves it and reschedules alarms only
 * when it differs from the stored value.
 */
package app.settingsui;

import android.widget.CompoundButton;

import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;

public final class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {

  public final SettingsFragment fragment;

  public ReminderSwitchListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    ((SettingsView) fragment.presenter).setReminderEnabled(isChecked);
  }
}
