// Stand-in for Google Sign-In's GoogleSignIn. There is no Google account on this host: none is
// signed in unless a test sets one with setLastSignedInAccountForTest. A permission request
// answers through the caller's onActivityResult: RESULT_CANCELED without an account (as when the
// user backs out of the account picker), else the scopes are granted and it answers RESULT_OK.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

/**
 * Signed-in state is one static account for every context; the context arguments are ignored.
 */
public final class GoogleSignIn {
    private static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {}

    /** Test hook: the account that counts as signed in (null for none). */
    public static void setLastSignedInAccountForTest(GoogleSignInAccount account) {
        lastAccount = account;
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && account.getGrantedScopes().containsAll(extension.getImpliedScopes());
    }

    public static void requestPermissions(Fragment fragment, int requestCode, GoogleSignInAccount account,
            GoogleSignInOptionsExtension extension) {
        int result = grant(account, extension);
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, result, null));
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account,
            GoogleSignInOptionsExtension extension) {
        int result = grant(account, extension);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // onActivityResult is protected on Activity; this is where the answer is delivered.
                Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(activity, requestCode, result, null);
            } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        });
    }

    /**
     * Grants every implied scope at once, to the given account or else the stored one, and stores
     * it as signed in; the real request first asks the user for consent.
     */
    private static int grant(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        GoogleSignInAccount signedIn = account != null ? account : lastAccount;
        if (signedIn == null) return Activity.RESULT_CANCELED;
        signedIn.grant(extension.getImpliedScopes());
        lastAccount = signedIn;
        return Activity.RESULT_OK;
    }
}
