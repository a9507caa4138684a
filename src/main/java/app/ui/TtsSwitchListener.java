/*
 * Saves the text-to-speech switch state as the enableTTS preference on each change, using apply so
 * the in-memory value updates at once and the disk write happens in the background.
 */
package app.ui;

import android.widget.CompoundButton;


import settings.AppSettings;

public final class TtsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AppSettings settings;

    private final void onCheckedChangeImpl(final CompoundButton compoundButton, final boolean checked) {
        settings.prefs.edit().putBoolean("enableTTS", checked).apply();
    }

    public TtsSwitchListener(final AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checked) {
        onCheckedChangeImpl(compoundButton, checked);
    }
}
