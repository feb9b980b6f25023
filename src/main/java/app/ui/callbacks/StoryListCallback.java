/*
 * Retrofit callback that turns a video list response into MediaListener entries appended to the
 * static AdsManager.videos, then shows them in the activity's two-column grid through a
 * StoryAdapter. Success also sets AdsManager.listLoadedFlag to "2" and dismisses the progress
 * dialog; failure only dismisses the dialog and hides the animation.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.videostatuss.UI.Seond_Activity;

import java.util.List;

import app.ads.AdsManager;
import app.media.list.StoryAdapter;
import app.model.MediaListener;
import app.model.VideoResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoryListCallback implements Callback<VideoResponse> {
    public final Seond_Activity activity;

    public StoryListCallback(Seond_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
        // A null body, as Retrofit gives for an error status, skips everything and leaves the
        // dialog showing.
        if (response.body() != null) {
            List<VideoResponse.Video> videoList = response.body().result;
            for (int i = 0; i < videoList.size(); i++) {
                String url = videoList.get(i).videoUrl;
                String video_name = videoList.get(i).videoName;
                String thumbnail = videoList.get(i).thumbnail;
                String demo_video_url = videoList.get(i).demoVideoUrl;
                String upload_time = videoList.get(i).uploadTime;
                String likes = videoList.get(i).views;
                String views = videoList.get(i).likes;
                String shares = videoList.get(i).shares;
                String overlay_image = videoList.get(i).overlayGg;
                String watermark = videoList.get(i).watermark;
                // Entries are appended, not replaced, so a second response adds to whatever the
                // list already holds.
                AdsManager.videos.add(new MediaListener(url, video_name, thumbnail, demo_video_url, upload_time, likes, views, shares, overlay_image, watermark));
            }
            AdsManager.listLoadedFlag = "2";
            activity.animationView.setVisibility(View.GONE);
            activity.videoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2
                    , RecyclerView.VERTICAL, false));
            activity.videoAdapter = new StoryAdapter(activity, AdsManager.videos);
            activity.videoRecyclerView.setAdapter(activity.videoAdapter);
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void onFailure(Call<VideoResponse> call, Throwable t) {
        // The animation is made visible and then hidden in the same call, so it ends hidden.
        activity.animationView.setVisibility(View.VISIBLE);
        activity.progressDialog.dismiss();
        activity.animationView.setVisibility(View.GONE);
    }
}
