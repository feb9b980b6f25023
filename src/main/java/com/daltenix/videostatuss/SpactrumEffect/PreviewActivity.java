/*
 * Shows one effect's demo, then fetches the effect's video before moving on. onCreate reads four
 * intent extras, asks for a native ad into the screen's container and points the player at the
 * demo URL. The create button starts the download, and only the download's no-argument callback
 * opens the arrange screen, passing three of the extras on.
 */
package com.daltenix.videostatuss.SpactrumEffect;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.l;

import c.f.a.a.k.d_2;
import c.i.b.b.a.n.j_2;

import app.ads.AdsManager;
import app.ui.AdManager;
import app.ui.PreviewAdListener;
import app.ui.PreviewNativeAdListener;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.SpactrumEffect.Ui.SpatumImageArrangeActivity;

import java.io.File;

// Plays an effect's demo video; create downloads the effect's video and opens the image arrange screen.
public class PreviewActivity extends l implements d_2 {
    public j_2 nativeAd;
    public VideoView videoView;
    public String demoUrl;
    public String overlayFile;
    public String watermarkFile;
    public String videoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.a.a.a.f_2.a(this, new c.e.a.a_2());
        setContentView(R.layout.preview_acivity);
        demoUrl = getIntent().getStringExtra("Demourl");
        overlayFile = getIntent().getStringExtra("overlay_file");
        watermarkFile = getIntent().getStringExtra("watermarkfile");
        videoUrl = getIntent().getStringExtra("videoUrl");
        AdsManager.loadNativeAd(this, new PreviewNativeAdListener(this, (LinearLayout) findViewById(R.id.native_ad_container)),
                new PreviewAdListener(this));
        videoView = (VideoView) findViewById(R.id.video_view_medio);
        videoView.setOnPreparedListener(this);
        videoView.setVideoURI(Uri.parse(demoUrl));
        findViewById(R.id.img_create_video).setOnClickListener(view -> downloadVideo());
    }

    @Override
    public void onPrepared() {
        videoView.f();
    }

    /**
     * The headline view is registered on the ad view before setNativeAd, which binds the ad to the
     * views registered so far.
     */
    public final void populateAdView(j_2 loadedAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(loadedAd.e());
        adView.setNativeAd(loadedAd);
    }

    // Downloads the effect's video to the cache's Tmp/overlay.mp4, where the effect rendering reads it.
    public final void downloadVideo() {
        File folder = new File(getCacheDir(), "Tmp");
        // The Tmp folder is made first so the download has a place to write.
        folder.mkdirs();
        // The shared path is set before the download begins, so it holds even when the download
        // fails and no file is there.
        AdManager.overlayVideoPath = new File(folder, "overlay.mp4").toString();
        new c.g.n.a_2(new c.g.n.d_2(videoUrl, folder.toString(), "overlay.mp4")).a(new c.g.b_2() {
            @Override
            public void a() {
                Intent intent = new Intent(PreviewActivity.this, SpatumImageArrangeActivity.class);
                // The video URL itself is not passed on; the arrange screen gets the overlay and
                // watermark names and the demo URL, and finds the video through the shared path.
                intent.putExtra("overlay_file", overlayFile);
                intent.putExtra("watermarkfile", watermarkFile);
                intent.putExtra("demo_video", demoUrl);
                startActivity(intent);
                // Finishing here means back from the arrange screen skips this preview.
                finish();
            }

            @Override
            public void a(c.g.a_2 error) {
                // On failure the screen stays open, so create can be tapped again.
                Toast.makeText(PreviewActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
