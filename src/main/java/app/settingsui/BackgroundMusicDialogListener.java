/*
 * Holds the settings fragment as the host that a background-music change dialog calls back into;
 * it declares no methods of its own.
 */
package app.settingsui;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.ChangeBackgroundMusicDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;

public class BackgroundMusicDialogListener implements ChangeBackgroundMusicDialog.MusicDialogHost {

  public final SettingsFragment fragment;

  public BackgroundMusicDialogListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }
}
