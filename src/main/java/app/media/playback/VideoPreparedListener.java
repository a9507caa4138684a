package app.media.playback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import ui.ViewUpdateTask;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final View view;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        View target = view;
        mediaPlayer.setVideoScalingMode(2);
        mediaPlayer.setLooping(true);
        // The player itself does not keep the screen on.
        mediaPlayer.setScreenOnWhilePlaying(false);
        if (target != null) {
             final Handler hand = new Handler();
             // The Handler binds to the calling thread's looper. The task runs 200 ms after
             // prepare.
             hand.postDelayed(new ViewUpdateTask(target, 2), 200L);
        }

    }

    public VideoPreparedListener(View view) {
        this.view = view;
    }
}
