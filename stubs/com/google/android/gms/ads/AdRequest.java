// Stand-in for Google Mobile Ads' AdRequest: the real names over c.i.b.b.a.d_2.
package com.google.android.gms.ads;

public class AdRequest extends c.i.b.b.a.d_2 {

    public static class Builder extends c.i.b.b.a.d_2.a_2 {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
