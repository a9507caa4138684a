/*
 * Presenter contract for the settings screen, bound to a SettingsDisplay; the switch listeners
 * cast the fragment's presenter to it. Setters store one setting each, and the getters return the
 * stored music, exercise time and rest time.
 */
package app.settingsui;

import com.zalnotec.dailyyoga.yogaworkout.data.LengthUnit;
import com.zalnotec.dailyyoga.yogaworkout.data.WeightUnit;

import base.BasePresenter;

public interface SettingsView extends BasePresenter<SettingsDisplay> {
  String getBackgroundMusic();

  void setTimeExercise(int timeExercise);

  int getTimeExercise();

  void setReminderEnabled(boolean enabled);

  void loadSettings();

  int getTimeRest();

  void setGgFitSync(boolean enable);

  void setTtsLanguage(String lang);

  void setTtsEngine(String engine);

  void setTtsEnabled(boolean enable);

  void setUnits(LengthUnit lenUnit, WeightUnit weightUnit);

  void setBackgroundMusicEnabled(boolean enable);

  void setTimeRest(int time);

  void setBackgroundMusic(String item);
}
