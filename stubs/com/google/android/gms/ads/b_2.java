// Stand-in for the Google Mobile Ads ad listener: no ad server here.
package com.google.android.gms.ads;

public abstract class b_2 {
    // the ad was closed
    public void a() {
    }

    // the ad failed to load, with an error code
    public void a(int errorCode) {
    }

    // the user left the app from the ad
    public void c() {
    }

    // the ad loaded
    public void d() {
    }

    // the ad opened
    public void e() {
    }
}
