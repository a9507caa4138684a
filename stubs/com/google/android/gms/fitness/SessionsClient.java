// Stand-in for Google Fit's SessionsClient: inserted sessions are kept in memory (see
// getInsertedForTest).
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class SessionsClient {
    /**
     * One static list for every client and account; nothing removes entries, so earlier inserts
     * stay visible.
     */
    private static final List<SessionInsertRequest> inserted = new ArrayList<>();

    private final GoogleSignInAccount account;

    SessionsClient(GoogleSignInAccount account) { this.account = account; }

    /** Test hook: every session inserted so far. */
    public static List<SessionInsertRequest> getInsertedForTest() { return inserted; }

    public Task<Void> insertSession(SessionInsertRequest request) {
        return Fitness.write(account, request.getDataSets(), () -> inserted.add(request));
    }
}
