// Stand-in for a Play services API exception: no Play services here. a() is its status code.
package com.google.android.gms.common.api;

public class b_2 extends Exception {
    public static final int SIGN_IN_REQUIRED = 4;

    private final int statusCode;

    public b_2(int statusCode) {
        super("status " + statusCode);
        this.statusCode = statusCode;
    }

    public int a() {
        return statusCode;
    }
}
