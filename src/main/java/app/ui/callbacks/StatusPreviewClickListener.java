/*
 * Item click handler on the status screen that opens PreviewVideoVideoStatusActviity for the
 * tapped entry of the static Vid_Statu_Activity.videoList, passing its fields as extras. The
 * activity's previewClickCount decides when AdsManager.loadFbInterstitial is called before the
 * preview starts.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.videostatuss.UI.PreviewVideoVideoStatusActviity;
import com.daltenix.videostatuss.UI.Vid_Statu_Activity;

import app.ads.AdsManager;
import app.click.ItemClickSupport;

public class StatusPreviewClickListener implements ItemClickSupport.OnItemClickListener {
    public final Vid_Statu_Activity activity;

    public StatusPreviewClickListener(Vid_Statu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        Intent previewPage = new Intent(activity.getApplicationContext(), PreviewVideoVideoStatusActviity.class);
        // position is used as an index into the static videoList, so that list must match what the
        // grid shows at click time.
        previewPage.putExtra("video", Vid_Statu_Activity.videoList.get(position).videoUrl);
        previewPage.putExtra("overlay", Vid_Statu_Activity.videoList.get(position).videoUrl);
        previewPage.putExtra("name", Vid_Statu_Activity.videoList.get(position).videoName);
        previewPage.putExtra("view", Vid_Statu_Activity.videoList.get(position).views);
        previewPage.putExtra("like", Vid_Statu_Activity.videoList.get(position).likes);
        previewPage.putExtra("share", Vid_Statu_Activity.videoList.get(position).shares);
        previewPage.putExtra("overlay_image", Vid_Statu_Activity.videoList.get(position).overlayGg);
        previewPage.putExtra("watermark", Vid_Statu_Activity.videoList.get(position).watermark);
        previewPage.putExtra("position", position);
        // From a count of 1, clicks see 1, 2, 3, 4, and reaching 5 wraps the count to 1, so the
        // load runs on the first and third of every four clicks.
        if (activity.previewClickCount == 1 || activity.previewClickCount == 3 || activity.previewClickCount == 5) {
            AdsManager.loadFbInterstitial(activity.getApplicationContext());
        }
        activity.previewClickCount++;
        if (activity.previewClickCount == 5) {
            activity.previewClickCount = 1;
        }
        activity.startActivity(previewPage);
    }
}
