/*
 * When run, opens the text-to-speech selection dialog on the fragment's context and wires its
 * choices to a TtsSelectionListener for the same fragment.
 */
package app.settingsui;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.TTSSelectionDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;

public final class ShowTtsDialogRunnable implements Runnable {

  public final SettingsFragment fragment;

  public ShowTtsDialogRunnable(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    new TTSSelectionDialog(fragment.getContext(), new TtsSelectionListener(fragment)).show();
  }
}
