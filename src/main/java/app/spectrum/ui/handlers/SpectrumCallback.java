/*
 * Receives the video-list result for SpectrumEffectMainActivity. When response.a is non-null, it
 * shares the result list with the static AdManager.videoItems and tags the current list as
 * "Spectrum". It then binds a new VideoAdapter to a single-column vertical recycler. Both outcomes
 * hide the animation view.
 */
package app.spectrum.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.videostatuss.SpactrumEffect.Ui.SpectrumEffectMainActivity;

import app.ui.AdManager;
import app.ui.VideoListResponse;
import app.video.adapter.VideoAdapter;

public class SpectrumCallback implements j.d_2<VideoListResponse> {
    public final SpectrumEffectMainActivity activity;

    public SpectrumCallback(SpectrumEffectMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<VideoListResponse> call, j.n<VideoListResponse> response) {
        // With a null response.a nothing runs here, so the animation view keeps whatever
        // visibility it had.
        if (response.a != null) {
            activity.videoItems = response.a.result;
            // Both fields now point to the same list object, so a change made through one is seen
            // through the other.
            AdManager.videoItems = response.a.result;
            activity.animationView.setVisibility(View.GONE);
            AdManager.currentList = "Spectrum";
            activity.videoAdapter = new VideoAdapter(activity.getApplicationContext(), activity.videoItems);
            GridLayoutManager layoutManager = new GridLayoutManager(activity.getApplicationContext(), 1, RecyclerView.VERTICAL, false);
            activity.videoRecycler.setLayoutManager(layoutManager);
            activity.videoRecycler.setItemAnimator(new b.r.c.g_2());
            activity.videoRecycler.setAdapter(activity.videoAdapter);
            activity.animationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void a(j.b_2<VideoListResponse> call, Throwable t) {
        // On failure only the animation view is hidden. Existing items and the adapter are left in
        // place.
        activity.animationView.setVisibility(View.GONE);
    }
}
