/*
 * Switch listener whose action depends on kind: kind 0 stores the background music preference in
 * AppSettings, and any other kind drives the fitness sync toggle on a ResultActivity. The target
 * must have the type its kind expects, or the cast throws ClassCastException.
 */
package app.ui;

import android.widget.CompoundButton;

import com.zalnotec.dailyyoga.yogaworkout.ui.result.ResultActivity;

import java.util.Objects;

import app.media.playback.FitPermissionRequester;

import result.ResultPresenter;

import settings.AppSettings;
import util.DeviceUtils;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the music preference, and any other value selects the result screen sync switch.
     */
    public final int kind;
    /**
     * An AppSettings for kind 0 and a ResultActivity for any other kind.
     */
    public final Object target;

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

     private final void onCheckedChangeImpl(final CompoundButton compoundButton, final boolean checked) {
        switch(kind) {
            default: {
                final ResultActivity resultActivity = (ResultActivity)target;
                Objects.requireNonNull(resultActivity);
                // Turning on asks for permission (request code 1001) only when a network is
                // available and Fit sync is not yet on. Turning off disables Google Fit right away.
                if (checked) {
                    if (DeviceUtils.isNetworkAvailable(resultActivity) && !AppSettings.getInstance(resultActivity).isGoogleFitSyncEnabled()) {
                        FitPermissionRequester.request(resultActivity, 1001);
                    }
                } else {
                    ((ResultPresenter)resultActivity.presenter).setGoogleFitEnabled(false);
                }
                return;
            }
            case 0: {
                final AppSettings appSettings = (AppSettings)target;
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                appSettings.prefs.edit().putBoolean("enableBackgroundMusic", checked).apply();
                return;
            }
        }
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        onCheckedChangeImpl(compoundButton, checked);
    }
}
