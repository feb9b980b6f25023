// Stand-in for Google Mobile Ads' NativeAdOptions: the real names over c.i.b.b.a.n.c_2.
package com.google.android.gms.ads.formats;

public class NativeAdOptions extends c.i.b.b.a.n.c_2 {
    public static class Builder extends c.i.b.b.a.n.c_2.a_2 {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
