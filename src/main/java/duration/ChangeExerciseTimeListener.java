/*
 * Keeps the settings fragment and passes a picked duration to setTimeExercise on its presenter.
 * The presenter must implement SettingsView or the cast throws ClassCastException.
 */
package duration;

import app.settingsui.SettingsView;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeTimeDurationDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;

/**
 * Hands the chosen exercise time to the settings presenter.
 */
public final class ChangeExerciseTimeListener implements ChangeTimeDurationDialog.DurationListener {
    public final SettingsFragment fragment;

    public ChangeExerciseTimeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDurationChosen(int value) {
        ((SettingsView) fragment.presenter).setTimeExercise(value);
    }
}
