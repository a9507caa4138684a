/*
 * Handles a tap in the TTS language dialog. Unless the tapped locale is the current one, it saves
 * the locale's text form through the settings presenter, switches the live speech engine if there
 * is one, and closes the dialog.
 */
package language;

import android.speech.tts.TextToSpeech;

import app.settingsui.CompletionCallback;
import app.settingsui.SettingsView;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.SelectLanguageTTSDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;

import java.util.Locale;

import recycler.BaseAdapter;
import recycler.OnItemClickListener;

/**
 * A tapped TTS voice language other than the current one is stored, given to the speaker, and the
 * dialog closes.
 */
public final class LanguageSelectListener implements OnItemClickListener<Locale> {
    public final SelectLanguageTTSDialog dialog;
    public final Locale current;
    public final SelectLanguageTTSDialog.LanguageSelectionListener callback;

    public LanguageSelectListener(SelectLanguageTTSDialog dialog, Locale current, SelectLanguageTTSDialog.LanguageSelectionListener callback) {
        this.dialog = dialog;
        this.current = current;
        this.callback = callback;
    }

    @Override
    public void onItemClick(BaseAdapter adapter, int position, Locale locale) {
        // Tapping the current language does nothing, and the dialog stays open.
        if (locale.equals(current)) {
            return;
        }
        // The callback must be a CompletionCallback whose target is a SettingsFragment with a
        // SettingsView presenter; anything else fails with a ClassCastException.
        SettingsFragment fragment = (SettingsFragment) ((CompletionCallback) callback).target;
        ((SettingsView) fragment.presenter).setTtsLanguage(locale.toString());
        TextToSpeech tts = fragment.speaker.tts;
        if (tts != null) {
            tts.setLanguage(locale);
        }
        dialog.dismiss();
    }
}
