/*
 * Asks Google Fit, through the last signed-in Google account, for write access to activity
 * segments and weights. It can start from either a fragment or an activity.
 */
package app.media.playback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;

/**
 * Asks Google Fit for leave to write workout sessions and weights; the answer comes to the caller's
 * onActivityResult under requestCode.
 */
public final class FitPermissionRequester {
    private FitPermissionRequester() {
    }

    /**
     * Both overloads use this, so a fragment and an activity request the same two write scopes.
     */
    static FitnessOptions options() {
        return FitnessOptions.builder().addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
                .addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE).build();
    }

    public static void request(Fragment fragment, int requestCode) {
        // requireContext throws if the fragment is not attached, so this can only be called while
        // it is attached.
        GoogleSignIn.requestPermissions(fragment, requestCode,
                GoogleSignIn.getLastSignedInAccount(fragment.requireContext()), options());
    }

    public static void request(Activity activity, int requestCode) {
        GoogleSignIn.requestPermissions(activity, requestCode, GoogleSignIn.getLastSignedInAccount(activity), options());
    }
}
