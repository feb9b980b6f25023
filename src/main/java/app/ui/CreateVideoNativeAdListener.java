/*
 * Callback that, when handed a j_2 object, stores it on the create-video activity, fills a freshly
 * inflated ad_unified view through populateNativeAd and shows that view as the only child of
 * rl_ads.
 */
package app.ui;

import android.widget.RelativeLayout;

import c.i.b.b.a.n.j_2;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.SpactrumEffect.SpactumEffectCreateVideoUI;

public class CreateVideoNativeAdListener
        implements j_2.b_2 {

    public final SpactumEffectCreateVideoUI activity;

    public CreateVideoNativeAdListener(SpactumEffectCreateVideoUI activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 nativeAd) {
        // a() runs on the previous object before the field is overwritten on the next line, since
        // after that no reference to it remains here.
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = nativeAd;

        RelativeLayout rlAds =
                (RelativeLayout) activity.findViewById(R.id.rl_ads);

        UnifiedNativeAdView adView =
                (UnifiedNativeAdView)
                        activity.getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);

        activity.populateNativeAd(nativeAd, adView);

        // Clearing first keeps at most one ad view in rl_ads across repeated callbacks.
        rlAds.removeAllViews();
        rlAds.addView(adView);
    }
}
