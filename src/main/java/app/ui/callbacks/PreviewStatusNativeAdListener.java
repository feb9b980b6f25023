/*
 * Follows the PreviewVideo flow for PreviewVideoVideoStatusActviity. For each new j_2 ad it calls
 * a() on the previous nativeAd and stores the new one. It then inflates ad_unified, has the
 * activity populate it, and replaces the layout's contents with it.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;

import c.i.b.b.a.n.j_2;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.UI.PreviewVideoVideoStatusActviity;

public class PreviewStatusNativeAdListener implements j_2.b_2 {

    public final PreviewVideoVideoStatusActviity activity;
    public final LinearLayout layout;

    public PreviewStatusNativeAdListener(PreviewVideoVideoStatusActviity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void a(j_2 unifiedNativeAd) {

        j_2 nativeAd = this.activity.nativeAd;

        if (nativeAd != null) {
            nativeAd.a();
        }
        // populateNativeAdView takes a UnifiedNativeAd, so the j_2 is cast, and any other subtype
        // would throw ClassCastException.
        this.activity.nativeAd = (UnifiedNativeAd) unifiedNativeAd;
        UnifiedNativeAdView adLayout = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        this.activity.populateNativeAdView((UnifiedNativeAd) unifiedNativeAd, adLayout);

        this.layout.removeAllViews();
        this.layout.addView(adLayout);
    }
}
