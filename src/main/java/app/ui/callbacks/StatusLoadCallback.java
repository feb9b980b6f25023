/*
 * Handles the reply to a video list request. On success each entry of the body's result list is
 * copied, as new MediaListener objects, into AdsManager.videos and into the static
 * Vid_Statu_Activity.videoList. The listLoadedFlag is then set to "2", and the activity shows a
 * two-column grid backed by videoList and dismisses its progress dialog. On failure only the
 * loading view and the dialog are changed. When the body is null, nothing is done and the dialog
 * stays shown.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.list.StoryAdapter;
import app.model.MediaListener;
import app.model.VideoResponse;
import app.ads.AdsManager;
import com.daltenix.videostatuss.UI.Vid_Statu_Activity;

import java.util.List;

public class StatusLoadCallback implements j.d_2<VideoResponse> {

    public final Vid_Statu_Activity activity;

    public StatusLoadCallback(Vid_Statu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<VideoResponse> call, j.n<VideoResponse> response) {
        // Field a of the response holds the parsed body.
        VideoResponse body = response.a;

        if (body != null) {
            // A null result list would throw on size().
            List<VideoResponse.Video> result = body.result;

            for (int i = 0; i < result.size(); i++) {
                String videoUrl = result.get(i).videoUrl;
                String videoName = result.get(i).videoName;
                String thumbnail = result.get(i).thumbnail;
                String demoVideoUrl = result.get(i).demoVideoUrl;
                String uploadTime = result.get(i).uploadTime;
                String views = result.get(i).views;
                String likes = result.get(i).likes;
                String shares = result.get(i).shares;
                String overlayGg = result.get(i).overlayGg;
                String watermark = result.get(i).watermark;
                // Each list gets its own instance, so the two lists share no objects. Neither list
                // is cleared first, so a repeated load appends the same entries again.
                AdsManager.videos.add(new MediaListener(videoUrl, videoName, thumbnail, demoVideoUrl, uploadTime, views, likes, shares, overlayGg, watermark));
                Vid_Statu_Activity.videoList.add(new MediaListener(videoUrl, videoName, thumbnail, demoVideoUrl, uploadTime, views, likes, shares, overlayGg, watermark));
            }
            AdsManager.listLoadedFlag = "2";
            this.activity.loadingView.setVisibility(View.GONE);
            this.activity.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 2, RecyclerView.VERTICAL, false));
            // The adapter is built on the static videoList, so it also shows entries kept from
            // earlier loads.
            this.activity.adapter = new StoryAdapter(this.activity, Vid_Statu_Activity.videoList);
            this.activity.recyclerView.setAdapter(this.activity.adapter);
            this.activity.progressDialog.dismiss();
        }

    }

    @Override
    public void a(j.b_2<VideoResponse> call, Throwable t) {
        this.activity.loadingView.setVisibility(View.VISIBLE);
        this.activity.progressDialog.dismiss();
        // Both visibility changes run in the same call, so the loading view ends up hidden.
        this.activity.loadingView.setVisibility(View.GONE);
    }
}
