/*
 * Category click handler for the status screen that loads the tapped category's videos, inserting
 * an interstitial on every fourth click. The counter lives on the activity, and when the ad is
 * loaded the category load waits for the ad's close callback.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.daltenix.videostatuss.UI.Vid_Statu_Activity;

import app.ads.AdsManager;
import app.click.ItemClickSupport;

public class StatusItemClickListener implements ItemClickSupport.OnItemClickListener {
    public final Vid_Statu_Activity activity;

    public StatusItemClickListener(Vid_Statu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, final int position, View v) {
        // Counts 1, 2 and 3 load at once; on 4 the count resets to 0 so the cycle repeats.
        activity.categoryClickCount++;
        if (activity.categoryClickCount == 4) {
            activity.categoryClickCount = 0;
            if (activity.interstitialAd.isLoaded()) {
                AdsManager.showInterstitial();
                // The listener set here replaces any earlier one, requests an ad for the next
                // cycle and loads the category only once the ad is dismissed.
                activity.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
                        String category = activity.items.get(position).id;
                        activity.loadCategoryVideos(category);
                    }
                });
            } else {
                String category = activity.items.get(position).id;
                activity.loadCategoryVideos(category);
            }
        } else {
            String category = activity.items.get(position).id;
            activity.loadCategoryVideos(category);
        }
    }

}
