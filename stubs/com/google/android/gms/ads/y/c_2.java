// Stand-in for a Google Mobile Ads rewarded video: no ad server here. Showing a loaded ad plays it
// through at once and rewards the item that this stand-in's ad unit gives; no ad is loaded until the
// next load.
package com.google.android.gms.ads.y;

import android.content.Context;

import com.google.android.gms.ads.l;

public class c_2 {
    public static final String REWARD_TYPE = "coins";
    public static final int REWARD_AMOUNT = 5;

    private final Context context;
    private d_2 listener;
    private boolean loaded;

    public c_2(Context context) {
        this.context = context;
    }

    public void a(d_2 listener) {
        this.listener = listener;
    }

    public void a(String adUnitId, com.google.android.gms.ads.d_2 request) {
        final int error = l.load(context, adUnitId);
        l.onMainThread(new Runnable() {
            @Override
            public void run() {
                loaded = error == l.NO_ERROR;
                if (listener != null && loaded) {
                    listener.y();
                } else if (listener != null) {
                    listener.c(error);
                }
            }
        });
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
