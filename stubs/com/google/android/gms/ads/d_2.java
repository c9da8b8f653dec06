// Stand-in for a Google Mobile Ads request and its builder: no ad server here.
package com.google.android.gms.ads;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
