/*
 * Category click handler for the video screen that loads the tapped category's videos and shows an
 * interstitial on every fourth click. When the ad is loaded, loading the category waits for the
 * ad's close callback; otherwise it happens at once.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.daltenix.videostatuss.UI.Seond_Activity;

import app.ads.AdsManager;
import app.click.ItemClickSupport;

public class VideoItemClickListener implements ItemClickSupport.OnItemClickListener {
    public final Seond_Activity activity;

    public VideoItemClickListener(Seond_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, final int position, View v) {
        // Clicks 1 to 3 load straight away; the fourth resets the count to 0 so the cycle starts
        // again.
        activity.categoryClickCount++;
        if (activity.categoryClickCount == 4) {
            activity.categoryClickCount = 0;
            if (activity.categoryInterstitial.isLoaded()) {
                AdsManager.showInterstitial();
                // onAdClosed requests a fresh ad for the next cycle before loading the category at
                // the captured final position.
                activity.categoryInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        activity.categoryInterstitial.loadAd(new AdRequest.Builder().build());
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
