/*
 * Restarts the owner's video view whenever playback completes, so the clip plays again.
 */
package app.media.playback;

import android.media.MediaPlayer;

public final class VideoLoopListener implements MediaPlayer.OnCompletionListener {

    public final VideoPlayer owner;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        owner.videoView.start();
    }

    public VideoLoopListener(VideoPlayer owner) {
        this.owner = owner;
    }
}
