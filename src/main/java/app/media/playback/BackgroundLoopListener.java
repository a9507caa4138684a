/*
 * Restarts the owning BackgroundMusic player each time playback completes, which repeats the
 * track.
 */
package app.media.playback;

import android.media.MediaPlayer;

public final class BackgroundLoopListener implements MediaPlayer.OnCompletionListener {

    public final BackgroundMusic owner;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Uses the owner's current player field rather than the argument.
        owner.player.start();
    }

    public BackgroundLoopListener(BackgroundMusic owner) {
        this.owner = owner;
    }
}
