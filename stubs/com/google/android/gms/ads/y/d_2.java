// Stand-in for the Google Mobile Ads rewarded video listener: no ad server here.
package com.google.android.gms.ads.y;

public interface d_2 {
    // the ad loaded
    void y();

    // the ad opened
    void h0();

    // the video started
    void d0();

    void onRewardedVideoCompleted();

    // the user earned the reward
    void a(b_2 reward);

    // the ad was closed
    void b0();

    // the user left the app from the ad
    void e0();

    // the ad failed to load, with an error code
    void c(int errorCode);
}
