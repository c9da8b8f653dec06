// Stand-in for the Google Mobile Ads banner view: no ad server here, so it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class g extends View {
    private String adUnitId;

    public g(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e adSize) {
    }

    public void a(d_2 request) {
        l.load(getContext(), adUnitId);
    }
}
