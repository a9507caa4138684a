/*
 * Success callback like FitSyncSuccessListener, except that it logs a fixed success message every
 * time it runs. The confirmation toast still appears only when showToast is true.
 */
package app.media.playback;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;

public final class FitSyncSuccessLogListener implements OnSuccessListener {

    public final boolean showToast;
    public final Context context;

    @Override
    public final void onSuccess(Object obj) {
        // A non-null result of any other type throws ClassCastException here, before anything is
        // logged.
        Void voidValue = (Void) obj;
        Log.e("GoogleFit: ", "Success");
        if (showToast) Toast.makeText(context, "Synchronization was success. You can check it in Google fit!", Toast.LENGTH_SHORT).show();
    }

    public FitSyncSuccessLogListener(boolean showToast, Context context) {
        this.showToast = showToast;
        this.context = context;
    }
}
