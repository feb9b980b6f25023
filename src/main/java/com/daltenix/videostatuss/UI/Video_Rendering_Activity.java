/*
 * Turns saved images and the downloaded video into one new MP4 by handing an ffmpeg-style argument
 * list to the object in the ffmpeg field. onCreate shows a native ad, sets the status text and
 * passes a RenderCompletionHandler to that object; renderVideo builds the command and passes it
 * with a RenderProgressHandler.
 */
package com.daltenix.videostatuss.UI;

import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.l;

import c.i.b.b.a.n.j_2;

import app.ads.AdsManager;
import app.ui.callbacks.RenderCompletionHandler;
import app.ui.callbacks.RenderInterstitialListener;
import app.ui.callbacks.RenderNativeAdListener;
import app.ui.callbacks.RenderProgressHandler;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.videostatuss.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Renders the 8 saved images under the downloaded lyrical video (keyed on black, with its sound) into the app's folder.
public class Video_Rendering_Activity extends l {
    public c.h.a.a.d_2 ffmpeg;
    public TextView statusText;
    public TextView progressText;
    public j_2 nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.a.a.a.f_2.a(this, new c.e.a.a_2());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.create_video_layout);
        AdsManager.loadNativeAd(this, new RenderNativeAdListener(this, (RelativeLayout) findViewById(R.id.rl_ads)),
                new RenderInterstitialListener(this));
        statusText = (TextView) findViewById(R.id.txtEffect);
        progressText = (TextView) findViewById(R.id.txtProgress);
        statusText.setText("Photo Effect Applying...(0/1)");
        ffmpeg = c.h.a.a.d_2.a(this);
        try {
            ffmpeg.a(new RenderCompletionHandler(this));
        } catch (c.h.a.a.l.b_2 e) {
            // A null message would show as the text "null", since it is joined to an empty string.
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public final void populateNativeAdView(j_2 loadedAd, UnifiedNativeAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(loadedAd.e());
        adView.setNativeAd(loadedAd);
    }

    public final void renderVideo() {
        String folder = "/storage/emulated/0/" + getResources().getString(R.string.folder_name);
        new File(folder).mkdirs();
        // The name carries the time to the second; two renders in the same second get the same
        // name, and -y lets the second overwrite the first.
        String output = folder + "/video_" + new SimpleDateFormat("yyyy_MMM_dd_HH_mm_ss", Locale.ENGLISH).format(new Date()) + ".mp4";
        // The pattern matches IMG_000.jpg, IMG_001.jpg and on.
        String images = new File(Environment.getExternalStorageDirectory(), AdsManager.downloadFolder + "/Images/IMG_%03d.jpg").getPath();
        // At framerate 1/3 each image lasts 3 seconds, so 8 images make 24 seconds of slides,
        // resampled to 25 fps. Both inputs are scaled to 720x1280; colorkey makes near-black
        // pixels of the video transparent so the slides show through, and shortest=1 ends at the
        // shorter input. Only the video's audio is mapped.
        String[] command = {"-y", "-framerate", "1/3", "-i", images, "-i", AdsManager.downloadedVideo, "-filter_complex",
                "[0]scale=720:1280,setsar=1,fps=25,format=yuv420p[slides];[1]scale=720:1280,setsar=1,colorkey=0x000000:0.3:0.3[ovrly];[slides][ovrly]overlay=0:0:shortest=1[final]",
                "-map", "[final]", "-map", "1:a", "-preset", "ultrafast", output};
        try {
            ffmpeg.a(command, new RenderProgressHandler(this));
        } catch (c.h.a.a.l.a_2 e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
