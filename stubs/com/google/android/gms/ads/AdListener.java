// Stand-in for Google Mobile Ads' AdListener: the real names over c.i.b.b.a.b_2.
package com.google.android.gms.ads;

public class AdListener extends c.i.b.b.a.b_2 {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    @Override
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    @Override
    public void a() {
        onAdClosed();
    }
}
