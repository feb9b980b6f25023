/*
 * Handles a tap on a video row's download button. When the adapter is free, it marks the adapter
 * busy and copies the item's watermark, demo video and overlay paths into VideoAdapter's static
 * fields. It then swaps the button for the percent layout and calls downloadOverlay with the
 * item's video URL. The row's views are handed to the adapter so that its callbacks can restore
 * them later.
 */
package app.video.adapter;

import android.view.View;
import android.widget.Toast;

import java.net.URI;
import java.net.URISyntaxException;

public class DownloadClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoHolder holder;
    public final int position;

    public DownloadClickListener(VideoAdapter adapter, VideoAdapter.VideoHolder videoHolder, int i) {
        this.adapter = adapter;
        this.holder = videoHolder;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // ready is shared by the whole adapter and stays false until a downloadOverlay callback
        // sets it back, so any tap in the meantime only shows the toast.
        if (this.adapter.ready) {
            this.adapter.ready = false;
            this.holder.percentText.setText("O %");
            VideoAdapter.watermarkPath = this.adapter.videos.get(this.position).watermark;
            VideoAdapter.demoVideoPath = this.adapter.videos.get(this.position).demoVideoUrl;
            this.holder.downloadButton.setVisibility(View.GONE);
            this.holder.percentLayout.setVisibility(View.VISIBLE);
            VideoAdapter.overlayPath = this.adapter.videos.get(this.position).overlayGg;
            URI uri = null;
            try {
                // Spaces become %20 so the URI parser accepts them; if parsing still fails, uri
                // stays null and the next line stores the text null.
                uri = new URI(VideoAdapter.overlayPath.replaceAll(" ", "%20"));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            VideoAdapter.overlayPath = uri + "";
            this.adapter.downloadButton = this.holder.downloadButton;
            this.adapter.downloadLayout = this.holder.percentLayout;
            this.adapter.downloadOverlay(this.adapter.videos.get(this.position).videoUrl, this.holder.percentText, this.holder.progressBar);
            return;
        }
        Toast.makeText(this.adapter.context, "Please wait another video download..", Toast.LENGTH_SHORT).show();
    }
}
