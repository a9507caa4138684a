/*
 * Builds a one-point weight data set for the app's raw data source and inserts it through the Fit
 * history client of the last signed-in Google account. The outcome arrives later, on the success
 * or failure listener, and both listeners get the toast flag and the context.
 */
package googlefit;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;

import java.util.concurrent.TimeUnit;

import app.media.playback.FitSyncFailureListener;
import app.media.playback.FitSyncSuccessListener;

/**
 * Writes to Google Fit for the signed-in account.
 */
public final class GoogleFitHelper {

    private GoogleFitHelper() {
    }

    /**
     * Sends a body weight (kg) taken now; nothing is sent without a signed-in account.
     */
    public static void syncWeight(Context context, float kg, boolean showToast) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        // With no signed-in account the call returns silently, and neither listener runs.
        if (account == null) {
            return;
        }
        DataSource source = new DataSource.Builder().setAppPackageName(context)
                .setDataType(DataType.TYPE_WEIGHT).setType(DataSource.TYPE_RAW).build();
        // The point is stamped with the current wall-clock time in milliseconds, so every call
        // records a new reading for now rather than for an earlier date.
        DataPoint point = DataPoint.create(source).setTimestamp(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        point.getValue(Field.FIELD_WEIGHT).setFloat(kg);
        DataSet dataSet = DataSet.builder(source).add(point).build();
        Fitness.getHistoryClient(context, account).insertData(dataSet)
                .addOnSuccessListener(new FitSyncSuccessListener(showToast, context))
                .addOnFailureListener(new FitSyncFailureListener(showToast, context));
    }
}
