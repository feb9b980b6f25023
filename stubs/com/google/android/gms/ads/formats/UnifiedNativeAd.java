// Stand-in for Google Mobile Ads' UnifiedNativeAd: the real names over c.i.b.b.a.n.j_2.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import c.i.b.b.a.n.j_2;

/**
 * Getters here forward to short-named methods, while the library's own UnifiedNativeAd declares
 * each getter abstract.
 */
public abstract class UnifiedNativeAd extends j_2 {
    public String getHeadline() {
        return e();
    }

    public String getBody() {
        return c();
    }

    public String getCallToAction() {
        return d();
    }

    public String getPrice() {
        return f();
    }

    public String getStore() {
        return h();
    }

    public Double getStarRating() {
        return g();
    }

    public String getAdvertiser() {
        return b();
    }

    public VideoController getVideoController() {
        return (VideoController) i();
    }

    public interface OnUnifiedNativeAdLoadedListener extends j_2.b_2 {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);

        @Override
        default void a(j_2 ad) {
            onUnifiedNativeAdLoaded((UnifiedNativeAd) ad);
        }
    }
}
