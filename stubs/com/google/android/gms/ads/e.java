// Stand-in for a Google Mobile Ads banner size: no ad server here, and the stand-in banner shows
// no ad, so a size carries nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class e {
    private e() {
    }

    public static e b(Context context, int widthDp) {
        return new e();
    }
}
