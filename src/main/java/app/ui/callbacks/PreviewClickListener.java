/*
 * Item click handler for the video grid that opens PreviewVideo for the tapped entry of the static
 * AdsManager.videos list, copying its fields into intent extras. The activity's previewClickCount
 * decides when an interstitial load is requested before each launch.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.videostatuss.UI.PreviewVideo;
import com.daltenix.videostatuss.UI.Seond_Activity;

import app.ads.AdsManager;
import app.click.ItemClickSupport;

public class PreviewClickListener implements ItemClickSupport.OnItemClickListener {
    public final Seond_Activity activity;

    public PreviewClickListener(Seond_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        // position indexes AdsManager.videos directly, so the list must still hold the entries the
        // adapter shows.
        Intent previewPage = new Intent(activity.getApplicationContext(), PreviewVideo.class);
        previewPage.putExtra("video", AdsManager.videos.get(position).videoUrl);
        previewPage.putExtra("overlay", AdsManager.videos.get(position).videoUrl);
        previewPage.putExtra("name", AdsManager.videos.get(position).videoName);
        previewPage.putExtra("view", AdsManager.videos.get(position).views);
        previewPage.putExtra("like", AdsManager.videos.get(position).likes);
        previewPage.putExtra("share", AdsManager.videos.get(position).shares);
        previewPage.putExtra("overlay_image", AdsManager.videos.get(position).overlayGg);
        previewPage.putExtra("watermark", AdsManager.videos.get(position).watermark);
        previewPage.putExtra("position", position);
        // From a count of 1, clicks see 1, 2, 3, 4, and reaching 5 wraps the count back to 1, so
        // an ad load is requested on the first and third of each four clicks.
        if (activity.previewClickCount == 1 || activity.previewClickCount == 3 || activity.previewClickCount == 5) {
            activity.loadInterstitialAd();
        }
        activity.previewClickCount++;
        if (activity.previewClickCount == 5) {
            activity.previewClickCount = 1;
        }
        activity.startActivity(previewPage);
    }
}
