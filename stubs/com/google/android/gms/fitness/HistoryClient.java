// Stand-in for Google Fit's HistoryClient: inserted data sets are kept in memory (see
// getInsertedForTest).
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryClient {
    /**
     * One static list for every client and account, never cleared between tests.
     */
    private static final List<DataSet> inserted = new ArrayList<>();

    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) { this.account = account; }

    /** Test hook: every data set inserted so far. */
    public static List<DataSet> getInsertedForTest() { return inserted; }

    public Task<Void> insertData(DataSet dataSet) {
        return Fitness.write(account, Collections.singletonList(dataSet), () -> inserted.add(dataSet));
    }
}
