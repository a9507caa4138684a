/*
 * Routes the text-to-speech dialog's choices, as wired by ShowTtsDialogRunnable, to the fragment:
 * select shows the engine dialog and download calls openTtsDownload.
 */
package app.settingsui;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TTSSelectionDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;

public class TtsSelectionListener implements TTSSelectionDialog.TTSSelectionListener {

  public final SettingsFragment fragment;

  public TtsSelectionListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelect() {
    fragment.showSelectEngineDialog();
  }

  @Override
  public void onDownload() {
    fragment.openTtsDownload();
  }
}
