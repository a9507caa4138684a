// Stand-in for Google Fit's Fitness entry point: clients that write to the in-memory Fit store
// of SessionsClient and HistoryClient for a signed-in account.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class Fitness {
    public static final Scope SCOPE_ACTIVITY_READ_WRITE = new Scope("https://www.googleapis.com/auth/fitness.activity.write");

    private Fitness() {}

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(account);
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient(account);
    }

    /**
     * Stores the data sets when the account granted write access to each one's type; else the
     * task fails with SIGN_IN_REQUIRED.
     */
    static Task<Void> write(GoogleSignInAccount account, List<DataSet> dataSets, Runnable store) {
        // With no data sets nothing is checked, so such a request is stored even with no account,
        // unlike the real client, which needs a signed-in account to write.
        for (DataSet dataSet : dataSets) {
            Scope needed = FitnessOptions.scopeFor(dataSet.getDataType(), FitnessOptions.ACCESS_WRITE);
            if (account == null || !account.getGrantedScopes().contains(needed)) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED,
                        "Missing " + needed.getScopeUri())));
            }
        }
        store.run();
        return Tasks.forResult(null);
    }
}
