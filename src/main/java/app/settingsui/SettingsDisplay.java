/*
 * View side of the settings screen: the presenter pushes checked states and formatted texts
 * through these setters and never reads them back.
 */
package app.settingsui;

import base.ViewContract;

public interface SettingsDisplay extends ViewContract {
  void setReminderChecked(boolean enabled);

  void setBackgroundMusicText(String text);

  void setTimeExerciseText(String format);

  void setTimeRestText(String format);

  void setGgFitChecked(boolean enabled);

  void setTtsChecked(boolean enabled);

  void setSoundChecked(boolean enabled);
}
