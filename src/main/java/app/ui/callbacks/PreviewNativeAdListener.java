/*
 * When a j_2 native ad arrives, it is swapped into PreviewVideo.nativeAdData and the ad_unified
 * layout is inflated. The activity fills that view, which then becomes the only child of the given
 * layout.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;

import c.i.b.b.a.n.j_2;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.UI.PreviewVideo;

public class PreviewNativeAdListener implements j_2.b_2 {

    public final PreviewVideo video;
    public final LinearLayout layout;

    public PreviewNativeAdListener(PreviewVideo video, LinearLayout layout) {
        this.video = video;
        this.layout = layout;
    }

    @Override
    public void a(j_2 unifiedNativeAd) {
        j_2 currentNativeAdData = this.video.nativeAdData;

        if (currentNativeAdData != null) {
            // Calls a() on the ad being replaced while the field still refers to it.
            currentNativeAdData.a();
        }

        this.video.nativeAdData = unifiedNativeAd;

        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.video.getLayoutInflater().inflate(R.layout.ad_unified, null);

        this.video.populateAdView(unifiedNativeAd, adView);

        // Clearing first keeps a single ad view in the container when loads repeat.
        this.layout.removeAllViews();
        this.layout.addView(adView);
    }
}
