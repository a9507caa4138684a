/*
 * Failure callback for a Play services sync task, with the same behaviour as
 * FitSyncFailureListener. Every failure is logged as exception text, and a short toast about the
 * failed synchronization appears only if showToast was true at construction.
 */
package app.media.playback;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

public final class FitSyncFailureNotifier implements OnFailureListener {

    public final boolean showToast;
    public final Context context;

    @Override
    public final void onFailure(Exception exception) {
        boolean show = showToast;
        Context ctx = context;
        Log.e("GoogleFit: ", exception.toString());
        if (show) Toast.makeText(ctx, "Synchronization was failed!", Toast.LENGTH_SHORT).show();
    }

    public FitSyncFailureNotifier(boolean showToast, Context context) {
        this.showToast = showToast;
        this.context = context;
    }
}
