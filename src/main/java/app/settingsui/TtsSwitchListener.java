package app.settingsui;

import android.widget.CompoundButton;

import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;

/**
 * Forwards TTS switch changes to the fragment's presenter, which must be a SettingsView or the
 * cast throws.
 */
public final class TtsSwitchListener implements CompoundButton.OnCheckedChangeListener {

  public final SettingsFragment fragment;

  public TtsSwitchListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    ((SettingsView) fragment.presenter).setTtsEnabled(isChecked);
    // Voice turned on: the speaker starts its engine if it has none yet.
    if (isChecked && this.fragment.speaker.tts == null) this.fragment.speaker.initTts(false);
  }
}
