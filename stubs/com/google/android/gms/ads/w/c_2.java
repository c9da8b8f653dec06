// Stand-in for the Google Mobile Ads initialization listener: no ad server here.
package com.google.android.gms.ads.w;

public interface c_2 {
    void a(b_2 status);
}
