/*
 * Finishes Speaker setup once its TextToSpeech engine has started. On success it sets the locale
 * captured when initTts ran and, if requested, speaks the test-voice string through Speaker.speak.
 * On failure it does nothing.
 */
package app.media.playback;

import android.speech.tts.TextToSpeech;

import com.zalnotec.dailyyoga.yogaworkout.R;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final Speaker owner;
    public final Locale locale;
    public final boolean speakTest;

    @Override
    public final void onInit(int result) {
        if (result == TextToSpeech.SUCCESS) {
            owner.tts.setLanguage(locale);
            if (speakTest) owner.speak(owner.context.getString(R.string.test_voice));
        }
    }

    public TtsInitListener(Speaker owner, Locale locale, boolean speakTest) {
        this.owner = owner;
        this.locale = locale;
        this.speakTest = speakTest;
    }
}
