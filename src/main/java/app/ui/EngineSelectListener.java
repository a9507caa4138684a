/*
 * Handles a click in the text-to-speech engine list by comparing the picked engine with the one in
 * use. On a change, it stores the new engine through the settings presenter, restarts speech and
 * closes the dialog.
 */
package app.ui;

import android.speech.tts.TextToSpeech;

import app.settingsui.MultiCallback;
import app.settingsui.SettingsView;

import com.zalnotec.dailyyoga.yogaworkout.ui.dialog.SelectEngineTTSDialog;
import com.zalnotec.dailyyoga.yogaworkout.ui.main.fragment.settings.SettingsFragment;

import java.util.Objects;

import recycler.BaseAdapter;
import recycler.OnItemClickListener;

public final class EngineSelectListener implements OnItemClickListener {
    /**
     * Dialog that is dismissed after a different engine is picked; it must not be null, or the
     * click throws.
     */
    public final SelectEngineTTSDialog dialog;
    /**
     * Name of the engine in use when this listener was built, compared by equals against each
     * picked engine.
     */
    public final String currentEngineName;
    /**
     * Must be a MultiCallback whose target is a SettingsFragment, or the casts below throw
     * ClassCastException.
     */
    public final SelectEngineTTSDialog.EngineSelectionListener callback;

    /**
     * Picking the engine already in use does nothing and leaves the dialog open. A different
     * engine is passed to the settings view, the speaker restarts on it, and the dialog is
     * dismissed.
     */
    private void selectEngineImpl(BaseAdapter baseAdapter, int position, Object item) {
        SelectEngineTTSDialog.EngineSelectionListener listener = this.callback;
        TextToSpeech.EngineInfo engineInfo = (TextToSpeech.EngineInfo)item;
        Objects.requireNonNull(this.dialog);
        if (!engineInfo.name.equals(this.currentEngineName)) {
            String pickedEngine = engineInfo.name;
            SettingsFragment settingsFragment = (SettingsFragment) ((MultiCallback)listener).target;
            ((SettingsView) settingsFragment.presenter).setTtsEngine(pickedEngine);
            // Called after setTtsEngine, so the new engine is stored before speech is restarted.
            settingsFragment.speaker.initTts(false);
            this.dialog.dismiss();
        }
    }

    public EngineSelectListener(SelectEngineTTSDialog dialog, String currentEngineName, SelectEngineTTSDialog.EngineSelectionListener listener) {
        this.dialog = dialog;
        this.currentEngineName = currentEngineName;
        this.callback = listener;
    }

    @Override
    public final void onItemClick(BaseAdapter baseAdapter, int position, Object item) {
        this.selectEngineImpl(baseAdapter, position, item);
    }
}
