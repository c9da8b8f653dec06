// Stand-in for Google Mobile Ads' request configuration and its builder: no ad server here.
package com.google.android.gms.ads;

public class o {
    private final String maxAdContentRating;

    o(String maxAdContentRating) {
        this.maxAdContentRating = maxAdContentRating;
    }

    public a_2 e() {
        return new a_2(maxAdContentRating);
    }

    public static class a_2 {
        private String maxAdContentRating;

        a_2(String maxAdContentRating) {
            this.maxAdContentRating = maxAdContentRating;
        }

        public a_2 a(String rating) {
            maxAdContentRating = rating;
            return this;
        }

        public o a() {
            return new o(maxAdContentRating);
        }
    }
}
