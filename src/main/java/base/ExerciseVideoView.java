/*
 * Wraps one MediaPlayer per video and draws it onto this TextureView's surface. setVideoURI
 * releases any old player and prepares a new one asynchronously. Until onPrepared fires, start()
 * and seekTo() only record the wish in playWhenPrepared and seekWhenPrepared, and the prepared
 * callback then applies them. The surface follows the texture listener callbacks and is attached
 * to whichever player is current, so the URI may be set before or after the texture is ready.
 */
package base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

/**
 * A video view the VideoPlayer drives: plays one URI through its own MediaPlayer on a texture.
 * mediaPlayer, seekWhenPrepared and currentPosition are open so the player can release and reset
 * them.
 */
public class ExerciseVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    /**
     * Null while no URI is open or after opening failed; every method checks it before use.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Milliseconds to seek to once prepared; 0 means from the beginning, and onPrepared then skips
     * the seek.
     */
    public int seekWhenPrepared;
    /**
     * Position in milliseconds saved by pause() while playing; this class only writes it.
     */
    public int currentPosition;

    private Uri uri;
    private Surface surface;
    /**
     * True only between the current player's onPrepared and the next release, new URI or
     * setPlaybackEnabled(false); it gates every direct call on the player.
     */
    private boolean prepared;
    /**
     * Remembers a start() made before preparation so that onPrepared can begin playback.
     */
    private boolean playWhenPrepared;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnCompletionListener completionListener;

    public ExerciseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view takes its own texture callbacks so it can hand the surface to the player.
        setSurfaceTextureListener(this);
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    /**
     * Opens the video from its start; a URI that cannot be opened leaves the view empty.
     */
    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // A new video always starts at 0, which drops any seek saved for the previous one.
        seekWhenPrepared = 0;
        // The previous player is released first, so two never play at once and its prepared flag
        // is cleared.
        releasePlayer();
        if (uri == null) {
            return;
        }
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // A callback from a player already replaced by a newer setVideoURI is ignored, so
                // it cannot mark the new one prepared.
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                if (preparedListener != null) {
                    // The listener runs before the seek and the start, so it sees the player at
                    // position 0 and not yet playing.
                    preparedListener.onPrepared(mp);
                }
                if (seekWhenPrepared != 0) {
                    mp.seekTo(seekWhenPrepared);
                }
                if (playWhenPrepared) {
                    mp.start();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (completionListener != null) {
                    completionListener.onCompletion(mp);
                }
            }
        });
        try {
            // If the texture is not ready yet, onSurfaceTextureAvailable attaches the surface
            // later.
            if (surface != null) {
                player.setSurface(surface);
            }
            player.setDataSource(getContext(), uri);
            // This returns at once; playback can begin only after the onPrepared callback above.
            player.prepareAsync();
        } catch (Exception e) {
            Log.w("ExerciseVideoView", "Unable to open " + uri, e);
            // On a URI that cannot be opened the player is dropped, so mediaPlayer stays null and
            // later calls do nothing.
            releasePlayer();
        }
    }

    public void start() {
        // This is set even when not prepared, so that onPrepared starts playback.
        playWhenPrepared = true;
        if (prepared && mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        // Clearing the wish stops a pending preparation from starting playback.
        playWhenPrepared = false;
        if (prepared && mediaPlayer != null && mediaPlayer.isPlaying()) {
            // The position is saved only while actually playing; pausing an idle player keeps the
            // old value.
            currentPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.pause();
        }
    }

    public void seekTo(int msec) {
        if (prepared && mediaPlayer != null) {
            mediaPlayer.seekTo(msec);
        } else {
            // Before preparation the position is stored, and onPrepared applies it.
            seekWhenPrepared = msec;
        }
    }

    /**
     * false drops the wish to play, so nothing starts until start() is called again.
     */
    public void setPlaybackEnabled(boolean enabled) {
        playWhenPrepared = enabled;
        if (!enabled) {
            prepared = false;
        }
    }

    private void releasePlayer() {
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaPlayer != null) {
            // This attaches the new surface to a player created before the texture existed.
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) {
            // The player is detached before the surface is released, so it never draws into a
            // released surface.
            mediaPlayer.setSurface(null);
        }
        surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
