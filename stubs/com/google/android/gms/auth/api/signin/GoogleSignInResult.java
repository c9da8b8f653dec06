// Stand-in for a Google sign-in result: no Play services here. It reads the data that the sign-in
// screen returned: the chosen account's "id" and "displayName", or, on failure, an optional "message".
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class GoogleSignInResult {
    private final GoogleSignInAccount account;
    private final Status status;

    /**
     * Built from the sign-in screen's Intent here; the real class is built from an account and a
     * Status.
     */
    public GoogleSignInResult(Intent data) {
        String id = data == null ? null : data.getStringExtra("id");
        account = id == null ? null : new GoogleSignInAccount(id, data.getStringExtra("displayName"));
        status = new Status(account != null ? CommonStatusCodes.SUCCESS : CommonStatusCodes.ERROR,
                data == null ? null : data.getStringExtra("message"));
        if (account != null) {
            GoogleSignIn.lastAccount = account;
        }
    }

    public Status getStatus() {
        return status;
    }

    public boolean b() {
        return account != null;
    }

    public GoogleSignInAccount a() {
        return account;
    }
}
