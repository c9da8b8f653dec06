// Stand-in for a Google Mobile Ads rewarded video: no ad server here. Showing a loaded ad plays it
// through at once and rewards the item that this stand-in's ad unit gives; no ad is loaded until the
// next load.
package com.google.android.gms.ads.y;

import android.content.Context;

import com.google.android.gms.ads.Ad;

public class c_2 extends Ad {
    public static final String REWARD_TYPE = "coins";
    public static final int REWARD_AMOUNT = 5;

    private d_2 listener;

    public c_2(Context context) {
        super(context);
    }

    public void a(d_2 listener) {
        this.listener = listener;
    }

    public void a(String adUnitId, com.google.android.gms.ads.d_2 request) {
        load(adUnitId);
    }

    @Override
    protected void onLoadResult(int error) {
        if (listener != null && loaded) {
            listener.y();
        } else if (listener != null) {
            listener.c(error);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.h0();
            listener.d0();
            listener.onRewardedVideoCompleted();
            listener.a(new b_2(REWARD_TYPE, REWARD_AMOUNT));
            listener.b0();
        }
    }
}
