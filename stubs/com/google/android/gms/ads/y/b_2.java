// Stand-in for a Google Mobile Ads reward item: no ad server here. m() is its type, J() its amount.
package com.google.android.gms.ads.y;

public class b_2 {
    private final String type;
    private final int amount;

    public b_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String m() {
        return type;
    }

    public int J() {
        return amount;
    }
}
