// Stand-in for a Google Mobile Ads banner size: no ad server here. b() gives a standard-height
// banner for a width in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class e {
    public final int widthDp;
    public final int heightDp;

    private e(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static e b(Context context, int widthDp) {
        return new e(widthDp, 50);
    }
}
