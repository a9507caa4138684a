// Stand-in for Google Sign-In's GoogleSignInOptionsExtension: the scopes a feature (such as Fit)
// needs on the signed-in account.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.List;

public interface GoogleSignInOptionsExtension {
    List<Scope> getImpliedScopes();
}
