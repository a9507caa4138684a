package sync;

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

import settings.AppSettings;

/**
 * Pushes a body weight (kg) to Google Fit when the user turned the Fit sync on and an account is
 * signed in.
 */
public final class WeightSync {
    private WeightSync() {
    }

    /**
     * changed: the weight differs from the one stored before; an unchanged weight is not sent.
     */
    public static void update(Context context, float kg, boolean changed) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
        if (!changed || !AppSettings.getInstance(context).isSyncGoogleFit() || account == null || kg <= 0f) {
            return;
        }
        DataSource source = new DataSource.Builder().setAppPackageName(context)
                .setDataType(DataType.TYPE_WEIGHT).setType(DataSource.TYPE_RAW).build();
        DataPoint point = DataPoint.create(source).setTimestamp(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        point.getValue(Field.FIELD_WEIGHT).setFloat(kg);
        Fitness.getHistoryClient(context, account).insertData(DataSet.builder(source).add(point).build())
                .addOnFailureListener(Throwable::printStackTrace);
    }
}
