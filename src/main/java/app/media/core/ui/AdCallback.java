package app.media.core.ui;

import app.ui.AdManager;

// Shows the interstitial ad once it has loaded.
public class AdCallback extends c.i.b.b.a.b_2 {
    @Override
    public void d() {
        AdManager.interstitialAd.a.c();
    }
}
