// Stand-in for the Google sign-in API: no Play services here. a(Intent) reads the sign-in screen's
// result.
package c.c.b.b.a.a.a_2;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

public class f {
    public static GoogleSignInResult a(Intent data) {
        return new GoogleSignInResult(data);
    }
}
