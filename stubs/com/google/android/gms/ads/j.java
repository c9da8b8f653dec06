// Stand-in for a Google Mobile Ads interstitial: no ad server here. Showing a loaded ad opens and
// closes it at once, and no ad is loaded until the next load.
package com.google.android.gms.ads;

import android.content.Context;

public class j extends Ad {
    private String adUnitId;
    private b_2 listener;

    public j(Context context) {
        super(context);
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d_2 request) {
        load(adUnitId);
    }

    @Override
    protected void onLoadResult(int error) {
        if (listener != null && loaded) {
            listener.d();
        } else if (listener != null) {
            listener.a(error);
        }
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
