/*
 * Drives a single ExerciseVideoView. playRawResource() points the view at a raw video resource by
 * name, then either starts it or seeks to an early frame. release() stops and frees the view's
 * MediaPlayer and disables playback. videoUri records what is loaded and is cleared on release.
 */
package app.media.playback;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import base.ExerciseVideoView;

public class VideoPlayer {

    public ExerciseVideoView videoView;
    public Uri videoUri;

    /**
     * Attempts to release the current media player
     */

    public void release() {
        if (videoView != null) {
            videoUri = null;
            MediaPlayer mediaPlayer = videoView.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                videoView.mediaPlayer.release();
                videoView.mediaPlayer = null;

                videoView.seekWhenPrepared = 0;
                videoView.currentPosition = 0;
            }
            videoView.setPlaybackEnabled(false);
        }
    }

    public static Uri rawResourceUri(Context context, String videoResName) {
        int resId = context.getResources().getIdentifier(videoResName, "raw", context.getPackageName());
        return Uri.parse(new StringBuilder("android.resource://").append(context.getPackageName()).append("/").append(resId).toString());
    }

    public void playRawResource(Context context, String videoResName, boolean play) {
        if (videoView == null) {
            return;
        }
        Uri uri = rawResourceUri(context, videoResName);
        videoUri = uri;
        videoView.setVideoURI(uri);

        if (play) {
            videoView.start();
        } else {
            // Without play, seeking to 5 ms shows a frame near the start instead of starting
            // playback.
            videoView.seekTo(5);
        }
    }
}
