/*
 * Routes Facebook native ad events to MyStoryActivity through its public fields. An error hides
 * nativeAdContainer. A load is displayed only when it is the activity's current nativeAd, and
 * other events are ignored.
 */
package app.ui.callbacks;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.daltenix.videostatuss.UI.MyStoryActivity;

/**
 * Native ad callbacks for MyStoryActivity.
 */
public class MyStoryNativeAdListener implements NativeAdListener {

    public final MyStoryActivity activity;

    public MyStoryNativeAdListener(MyStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.activity.nativeAdContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.activity.nativeAd;

        // Reference equality drops callbacks from an ad object the activity no longer holds, and a
        // null field skips display.
        if(nativeAd!= null && nativeAd == ad)
        {
            this.activity.displayNativeAd(nativeAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
