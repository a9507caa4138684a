/*
 * Lets the user switch background music and voice prompts on or off during an exercise. init loads
 * both checkboxes from AppSettings and attaches listeners built around the same settings object;
 * dismiss then sets the exercise screen's sound icon from the two boxes and asks its presenter to
 * refresh settings.
 */
package com.zalnotec.dailyyoga.yogaworkout.ui.dialog;

import android.content.Context;
import android.widget.CheckBox;

import butterknife.BindView;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.ui.start.StartExerciseActivity;

import base.BaseDialog;
import presenter.ExercisePresenter;
import settings.AppSettings;
import app.settingsui.CompletionCallback;
import app.ui.CheckedChangeListener;
import app.ui.TtsSwitchListener;

public class ChangeSoundSettingDialog extends BaseDialog {

    public static final int DEFAULT_VALUE = 0;

    public interface SoundSettingHost {
    }

    @BindView(R.id.chkBackground) public CheckBox chkBackground;
    @BindView(R.id.chkVoice) public CheckBox chkVoice;

    public SoundSettingHost host;

    public ChangeSoundSettingDialog(Context context, SoundSettingHost host) {
        super(context);
        this.host = host;
    }

    @Override
    public void init() {
        AppSettings settings = AppSettings.getInstance(getContext());
        // Checkboxes are set before the listeners are attached, so loading the stored values does
        // not fire them.
        chkBackground.setChecked(settings.isBackgroundMusicEnabled());
        chkVoice.setChecked(settings.isTtsEnabled());

        chkBackground.setOnCheckedChangeListener(new CheckedChangeListener(settings, 0));
        chkVoice.setOnCheckedChangeListener(new TtsSwitchListener(settings));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_sound_setting;
    }

    /**
     * Runs on every way of closing the dialog. host must be a CompletionCallback whose
     * target is a StartExerciseActivity. The presenter is updated before the window closes.
     */
    @Override
    public void dismiss() {
        // The icon shows sound if either source is on: background off with voice on still gives
        // ic_sound, and only both off gives ic_no_sound.
        boolean soundOn = chkBackground.isChecked() || chkVoice.isChecked();
        StartExerciseActivity activity = (StartExerciseActivity) ((CompletionCallback) host).target;
        activity.buttonSound.setImageResource(soundOn ? R.drawable.ic_sound : R.drawable.ic_no_sound);
        ((ExercisePresenter) activity.presenter).updateSetting();
        super.dismiss();
    }
}
