// Stand-in for the Google Mobile Ads initialization status: no ad server here, so there is nothing
// to report but that initialization ended.
package com.google.android.gms.ads.w;

public class b_2 {
}
