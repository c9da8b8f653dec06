// Stand-in for a Google Mobile Ads interstitial: no ad server here. Showing a loaded ad opens and
// closes it at once, and no ad is loaded until the next load.
package com.google.android.gms.ads;

import android.content.Context;

public class j {
    private final Context context;
    private String adUnitId;
    private b_2 listener;
    private boolean loaded;

    public j(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        final int error = l.load(context, adUnitId);
        l.onMainThread(new Runnable() {
            @Override
            public void run() {
                loaded = error == l.NO_ERROR;
                if (listener != null && loaded) {
                    listener.d();
                } else if (listener != null) {
                    listener.a(error);
                }
            }
        });
    }

    public boolean b() {
        return loaded;
    }

    public void c() {
        if (loaded) {
            loaded = false;
            listener.e();
            listener.a();
        }
    }
}
