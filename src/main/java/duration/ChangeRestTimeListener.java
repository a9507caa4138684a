/*
 * Passes a picked duration to setTimeRest on the fragment's presenter, which must implement
 * SettingsView. A class of the same name in ui.start is an unrelated tick filter.
 */
package duration;

import app.settingsui.SettingsView;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeTimeDurationDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;

/**
 * Hands the chosen rest time to the settings presenter.
 */
public final class ChangeRestTimeListener implements ChangeTimeDurationDialog.DurationListener {
    public final SettingsFragment fragment;

    public ChangeRestTimeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDurationChosen(int value) {
        ((SettingsView) fragment.presenter).setTimeRest(value);
    }
}
