// Stand-in for Google Fit's FitnessOptions: which data types the app reads or writes, as the
// OAuth scopes the signed-in account must grant.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final List<Scope> scopes;

    private FitnessOptions(List<Scope> scopes) { this.scopes = scopes; }

    public static Builder builder() { return new Builder(); }

    @Override
    public List<Scope> getImpliedScopes() { return new ArrayList<>(scopes); }

    /** The scope that covers the given access to a data type. */
    static Scope scopeFor(DataType type, int access) {
        // Every type but TYPE_WEIGHT falls under the activity scopes; the real class maps each
        // data type to its own scope family.
        String family = type == DataType.TYPE_WEIGHT ? "body" : "activity";
        return new Scope("https://www.googleapis.com/auth/fitness." + family + (access == ACCESS_WRITE ? ".write" : ".read"));
    }

    public static final class Builder {
        private final List<Scope> scopes = new ArrayList<>();

        public Builder addDataType(DataType type, int access) {
            Scope scope = scopeFor(type, access);
            if (!scopes.contains(scope)) scopes.add(scope);
            return this;
        }

        public FitnessOptions build() { return new FitnessOptions(scopes); }
    }
}
