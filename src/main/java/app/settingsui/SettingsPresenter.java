/*
 * Keeps preferences and the settings screen in step. Each setter writes one key, or two for units,
 * to the settings' SharedPreferences with apply, and the time and music setters also push freshly
 * formatted text to the view. loadSettings reads every displayed value once to fill the view. The
 * getters read through the settings object, so they see writes already applied.
 */
package app.settingsui;

import android.content.Context;

import com.zalnotec.dailyyoga.yogaworkout.R;
import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;
import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeBackgroundMusicDialog;

import app.workout.AlarmScheduler;

import base.AbstractPresenter;

public class SettingsPresenter extends AbstractPresenter<SettingsDisplay> implements SettingsView {
  @Override
  public void setTimeExercise(int timeExercise) {
    this.settings.prefs.edit().putInt("timeExercise", timeExercise).apply();
    // For example, 30 is put into the format_setting_time string, so the shown text always matches
    // the value just saved.
    this.view.setTimeExerciseText(this.context.getString(R.string.format_setting_time, timeExercise));
  }

  @Override
  public void setReminderEnabled(boolean enabled) {
    // Writing and rescheduling happen only on a real change, so setting the same state again does
    // not reschedule alarms.
    if(this.settings.isReminderEnabled() != enabled){
      this.settings.prefs.edit().putBoolean("enableReminder", enabled).apply();
      AlarmScheduler.rescheduleAllAlarms(this.context);
    }
  }

  @Override
  public void loadSettings() {
    this.view.setTtsChecked(this.settings.isTtsEnabled());
    // The sound checkbox reflects the background-music flag.
    this.view.setSoundChecked(this.settings.isBackgroundMusicEnabled());
    this.view.setReminderChecked(this.settings.isReminderEnabled());
    this.view.setBackgroundMusicText(ChangeBackgroundMusicDialog.formatName(this.settings.getBackgroundMusic()));
    this.view.setTimeExerciseText(this.context.getString(R.string.format_setting_time, this.settings.getTimeExercise()));
    this.view.setTimeRestText(this.context.getString(R.string.format_setting_time, this.settings.getTimeRest()));
    this.view.setGgFitChecked(this.settings.isGoogleFitSyncEnabled());
  }

  @Override
  public void setGgFitSync(boolean enable) {
    this.settings.prefs.edit().putBoolean("syncGGFit", enable).apply();
  }

  @Override
  public void setTtsLanguage(String lang) {
    this.settings.prefs.edit().putString("ttsLang", lang).apply();
  }

  @Override
  public void setTtsEngine(String engine) {
    this.settings.prefs.edit().putString("ttsEngine", engine).apply();
  }

  @Override
  public void setTtsEnabled(boolean enable) {
    this.settings.prefs.edit().putBoolean("enableTTS", enable).apply();
  }

  @Override
  public void setUnits(LengthUnit lenUnit, WeightUnit weightUnit) {
    // Units are stored as enum ordinals, so reordering the LengthUnit or WeightUnit constants
    // changes what saved values mean; the two keys are applied in separate edits.
    this.settings.prefs.edit().putInt("unitWeight", weightUnit.ordinal()).apply();
    this.settings.prefs.edit().putInt("unitHeight", lenUnit.ordinal()).apply();
  }

  @Override
  public void setBackgroundMusicEnabled(boolean enable){
    this.settings.prefs.edit().putBoolean("enableBackgroundMusic", enable).apply();
  }

  @Override
  public String getBackgroundMusic() {
    return this.settings.getBackgroundMusic();
  }

  @Override
  public int getTimeExercise() {
    return this.settings.getTimeExercise();
  }

  @Override
  public void setTimeRest(int time) {
    this.settings.prefs.edit().putInt("timeRest", time).apply();
    this.view.setTimeRestText(this.context.getString(R.string.format_setting_time, time));
  }

  @Override
  public int getTimeRest() {
    return this.settings.getTimeRest();
  }

  @Override
  public void setBackgroundMusic(String item) {
    // The view gets the formatted name while preferences keep the raw item.
    this.view.setBackgroundMusicText(ChangeBackgroundMusicDialog.formatName(item));
    this.settings.prefs.edit().putString("backgroundMusic", item).apply();
  }

  public SettingsPresenter(Context context, SettingsDisplay display) {
    super(context, display);
  }
}
