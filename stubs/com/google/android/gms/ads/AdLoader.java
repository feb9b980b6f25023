// Stand-in for Google Mobile Ads' AdLoader: the real names over c.i.b.b.a.c_2.
package com.google.android.gms.ads;

import android.content.Context;

import c.i.b.b.g.a.aw1;

public class AdLoader extends c.i.b.b.a.c_2 {
    public AdLoader(Context context, aw1 builder) {
        super(context, builder);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
