// Stand-in for Google Sign-In's GoogleSignInAccount: an e-mail and the scopes granted to the app.
// Only a test makes one (there is no Google account here).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    private final String email;
    private final Set<Scope> grantedScopes;

    /**
     * Public here; the real class offers apps no public constructor.
     */
    public GoogleSignInAccount(String email, Scope... grantedScopes) {
        this.email = email;
        this.grantedScopes = new HashSet<>(Arrays.asList(grantedScopes));
    }

    public String getEmail() { return email; }

    public Set<Scope> getGrantedScopes() { return Collections.unmodifiableSet(grantedScopes); }

    void grant(Collection<Scope> scopes) { grantedScopes.addAll(scopes); }
}
