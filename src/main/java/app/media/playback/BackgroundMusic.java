/*
 * Plays the user's chosen background track from the app assets on a looping MediaPlayer, but only
 * if settings allow it and no other music is already active. The first successful play() creates
 * the player and keeps it. Later calls just resume that player. A failed setup leaves the field
 * null, so the next call tries again.
 */
package app.media.playback;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.zalnotec.dailyyoga.yogaworkout.App;

import settings.AppSettings;

public class BackgroundMusic {
    public MediaPlayer player;
    public MediaPlayer successSoundPlayer;

    /**
     * Read from App.context when an instance is constructed, so App.context must be set before any
     * BackgroundMusic is created.
     */
    public AudioManager audioManager = (AudioManager) App.context.getSystemService(Context.AUDIO_SERVICE);

    public void play(Context context) {
        AppSettings appSettings = AppSettings.getInstance(context);

        if (appSettings.isBackgroundMusicEnabled() && !audioManager.isMusicActive()) {
            Log.e("BackgroundMusic: ", "Running --------------------------------------");
            if (player != null) {
                player.start();
                return;
            }

            try {
                // The path comes from the setting's value; for example, a value of calm gives
                // sound/background/calm.mp3.
                String file = "sound/background/" + appSettings.getBackgroundMusic() + ".mp3";

                AssetFileDescriptor descriptor = context.getAssets().openFd(file);

                player = new MediaPlayer();
                player.setVolume(0.8f, 0.8f);

                player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                // setDataSource has already been given the file descriptor, offset and length, so
                // closing the descriptor here comes after the player has its source.
                descriptor.close();
                player.prepare();
                player.setLooping(true);
                player.setOnCompletionListener(new BackgroundLoopListener(this));
                player.start();
            } catch (Exception e) {
                e.printStackTrace();
                // A player that failed is released, so the next play call makes a new one.
                if (player != null) {
                    player.release();
                    player = null;
                }
            }

        }
    }
}
