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
        Speaker speaker = owner;
        Locale locale = this.locale;
        boolean speakTest = this.speakTest;
        // On failure no language is set and no test phrase is spoken.
        if (result == TextToSpeech.SUCCESS) {
            speaker.tts.setLanguage(locale);
            // The test phrase is spoken only after the locale is applied.
            if (speakTest) speaker.speak(speaker.context.getString(R.string.test_voice));
        }
    }

    public TtsInitListener(Speaker owner, Locale locale, boolean speakTest) {
        this.owner = owner;
        this.locale = locale;
        this.speakTest = speakTest;
    }
}
