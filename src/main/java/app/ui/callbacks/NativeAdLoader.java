/*
 * Receives a newly loaded unified native ad for the dashboard, stores it on the activity, and
 * shows it in the native ad container. Each load replaces the previous ad in both the activity
 * field and the container.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.UI.DashBoardAciviy;

public class NativeAdLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final DashBoardAciviy activity;

    public NativeAdLoader(DashBoardAciviy activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before the field is overwritten, because once replaced
        // nothing here can reach it to release it.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        LinearLayout nativeAdLayout = activity.findViewById(R.id.native_ad_container);
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        activity.populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
        // Clearing the container first keeps exactly one ad view shown, so repeated loads do not
        // stack views.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(unifiedNativeAdView);
    }
}
