/*
 * Wraps a TextToSpeech engine that speaks text when TTS is enabled in AppSettings. The constructor
 * starts the engine only if TTS is enabled. initTts() can be called again to switch engine or
 * locale, and TtsInitListener applies the locale once the engine reports it is ready. speak()
 * rechecks the setting on every call.
 */
package app.media.playback;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

import settings.AppSettings;

public class Speaker {

    public Context context;
    public TextToSpeech tts;

    public Speaker(Context context) {
        // When TTS is disabled, no engine is created.
        this.context = context;
        if(AppSettings.getInstance(context).isTtsEnabled()) {
            if (tts == null) initTts(false);
        }
    }

    public void initTts(boolean speakTest) {
        AppSettings appSettings = AppSettings.getInstance(context);
        Locale locale = appSettings.getTtsLocale();
        String ttsEngine = appSettings.prefs.getString("ttsEngine", "");
        // An engine already running is shut down before the chosen one starts.
        if (tts != null) tts.shutdown();
        try{
            tts = new TextToSpeech(context, new TtsInitListener(this, locale, speakTest), ttsEngine);
        } catch (Exception e) {
            Log.e("ERROR SPEAK", e.toString());
        }
    }

    public void speak(String text){
        if (AppSettings.getInstance(context).isTtsEnabled() && tts != null) {
        Log.e("SPEAK", text);
        // QUEUE_FLUSH drops any utterance still queued or being spoken, so only the latest text is
        // heard.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "");
        }
    }
}
