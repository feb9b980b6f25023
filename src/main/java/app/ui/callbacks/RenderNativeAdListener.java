/*
 * Takes a newly loaded native ad, makes it the activity's current ad and shows it inside the given
 * layout. The ad previously stored in activity.nativeAd has a() called on it before it is
 * replaced. A freshly inflated ad view is then filled by the activity and becomes the layout's
 * only child.
 */
package app.ui.callbacks;

import android.widget.RelativeLayout;

import c.i.b.b.a.n.j_2;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.UI.Video_Rendering_Activity;

public class RenderNativeAdListener implements j_2.b_2 {

    public final Video_Rendering_Activity activity;
    public final RelativeLayout layout;

    public RenderNativeAdListener(Video_Rendering_Activity activity, RelativeLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void a(j_2 unifiedNativeAd) {
        j_2 previousAd = this.activity.nativeAd;

        if (previousAd != null) {
            previousAd.a();
        }

        this.activity.nativeAd = unifiedNativeAd;

        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        this.activity.populateNativeAdView(unifiedNativeAd, adView);

        // Clearing first keeps exactly one ad view in the layout across repeated loads.
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
