/*
 * Success callback for a Play services sync task. The result is cast to Void and otherwise unused,
 * nothing is logged, and a short success toast is shown in the stored context only when showToast
 * is true.
 */
package app.media.playback;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FitSyncSuccessListener implements OnSuccessListener {

    public final boolean showToast;
    public final Context context;

    @Override
    public final void onSuccess(Object o) {
        boolean show = showToast;
        Context ctx = context;
        // The cast passes for null, the only value a Void result can hold; any other result type
        // would throw ClassCastException.
        Void aVoid = (Void) o;
        if (show)
            Toast.makeText(ctx, "Synchronization was success. You can check it in Google fit!", Toast.LENGTH_SHORT).show();
    }

    public FitSyncSuccessListener(boolean showToast, Context context) {
        this.showToast = showToast;
        this.context = context;
    }
}
