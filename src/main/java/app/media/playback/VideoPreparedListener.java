/*
 * Sets up a prepared MediaPlayer to crop-fill its surface, loop, and not keep the screen on. Then,
 * if a view was supplied, it posts a ViewUpdateTask with argument 2, after 200 ms, on the looper
 * of the thread that runs onPrepared.
 */
package app.media.playback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import ui.ViewUpdateTask;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final View view;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        mediaPlayer.setLooping(true);
        mediaPlayer.setScreenOnWhilePlaying(false);
        if (view != null) {
             final Handler hand = new Handler();
             hand.postDelayed(new ViewUpdateTask(view, 2), 200L);
        }

    }

    public VideoPreparedListener(View view) {
        this.view = view;
    }
}
