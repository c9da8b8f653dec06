// Part of the Google Mobile Ads stand-in: what the interstitial and the rewarded video share. A
// load's result reaches the ad later on the main thread, as the real one's would.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class Ad {
    private final Context context;
    protected boolean loaded;

    protected Ad(Context context) {
        this.context = context;
    }

    protected void load(String adUnitId) {
        final int error = l.load(context, adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = error == l.NO_ERROR;
                onLoadResult(error);
            }
        });
    }

    // l.NO_ERROR when the ad loaded, else why it failed
    protected abstract void onLoadResult(int error);
}
