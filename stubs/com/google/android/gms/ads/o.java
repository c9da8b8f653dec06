// Stand-in for Google Mobile Ads' request configuration and its builder: no ad server here, so the
// content rating that it is given filters nothing and is not kept.
package com.google.android.gms.ads;

public class o {
    public a_2 e() {
        return new a_2();
    }

    public static class a_2 {
        public a_2 a(String rating) {
            return this;
        }

        public o a() {
            return new o();
        }
    }
}
