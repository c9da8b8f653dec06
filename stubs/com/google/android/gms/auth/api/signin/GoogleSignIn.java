// Stand-in for Google sign-in: no Play services here. It keeps the account that the sign-in
// screen's result named last, and gives the Intent that asks for that screen.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";

    static GoogleSignInAccount lastAccount;

    public static GoogleSignInAccount a(Context context) {
        // Memory only; Play services keeps the account across app restarts.
        return lastAccount;
    }

    public static Intent getSignInIntent(Context context) {
        return new Intent(ACTION_SIGN_IN);
    }
}
