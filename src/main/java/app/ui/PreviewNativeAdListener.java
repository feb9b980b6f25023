/*
 * Callback that, given a j_2 object, calls a() on the activity's previous one, stores the new one,
 * fills an inflated ad_unified view through populateAdView and makes it the only child of the
 * container passed to the constructor.
 */
package app.ui;

import android.widget.LinearLayout;

import c.i.b.b.a.n.j_2;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.SpactrumEffect.PreviewActivity;

public class PreviewNativeAdListener implements j_2.b_2 {

    public final PreviewActivity activity;
    public final LinearLayout container;

    public PreviewNativeAdListener(PreviewActivity activity,
                                   LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void a(j_2 nativeAd) {
        // The old object must be handled here, before the assignment below drops the only
        // reference to it.
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }

        activity.nativeAd = nativeAd;

        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) activity.getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

        activity.populateAdView(nativeAd, adView);

        // Clearing first keeps at most one ad view in the container when the callback fires again.
        container.removeAllViews();
        container.addView(adView);
    }
}
