// Stand-in for a Google sign-in account: no Play services here. An account is its id and the name
// it shows.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /**
     * No email, photo or token here, unlike Play services.
     */
    public final String id;
    public final String displayName;

    public GoogleSignInAccount(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }
}
