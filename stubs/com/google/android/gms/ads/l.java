// Stand-in for Google Mobile Ads: no ad server here. An ad loads only when it has a unit id and the
// device has a connected network; each load is logged under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class l {
    public static final int NO_ERROR = -1;
    public static final int ERROR_INVALID_REQUEST = 1;
    public static final int ERROR_NETWORK = 2;

    private static o requestConfiguration = new o();

    public static void a(Context context, com.google.android.gms.ads.w.c_2 listener) {
        listener.a(new com.google.android.gms.ads.w.b_2());
    }

    public static o a() {
        return requestConfiguration;
    }

    public static void a(o configuration) {
        requestConfiguration = configuration;
    }

    public static com.google.android.gms.ads.y.c_2 a(Context context) {
        return new com.google.android.gms.ads.y.c_2(context);
    }

    // Loads an ad for a unit id: NO_ERROR, or why it failed.
    public static int load(Context context, String adUnitId) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        int error = NO_ERROR;
        if (adUnitId == null || adUnitId.isEmpty()) {
            error = ERROR_INVALID_REQUEST;
        } else if (network == null || !network.isConnected()) {
            error = ERROR_NETWORK;
        }
        Log.d("Ads", adUnitId + (error == NO_ERROR ? " loaded" : " failed to load: " + error));
        return error;
    }
}
