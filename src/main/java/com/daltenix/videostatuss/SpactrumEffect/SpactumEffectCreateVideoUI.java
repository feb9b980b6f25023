/*
 * Turns one arranged photo into a 720x1280 MP4 by building a single FFmpeg filter_complex command
 * and handing it to the ffmpeg field, while a Google native ad and a Facebook banner fill the
 * rendering screen. onCreate sets up the window, the ad request, the ffmpeg field with a
 * RenderCompleteListener, and the shared MyApplication state, then posts renderEffectVideo one
 * second later. renderEffectVideo and onComplete build the same command from
 * SpatumImageArrangeActivity.lastImagePath plus an overlay clip, and differ only in where the
 * overlay path comes from. The ProgressListener callbacks onProgress and onScale write percentages
 * into progressText. Output lands in the R.string.folder_name folder under /storage/emulated/0,
 * named by createOutputFileName.
 */
package com.daltenix.videostatuss.SpactrumEffect;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.l;
import b.t.w;

import c.i.b.b.a.k;
import c.i.b.b.a.n.c_2;
import c.i.b.b.a.n.j_2;
import c.i.b.b.g.a.aw1;
import c.i.b.b.g.a.d2;
import c.i.b.b.g.a.e8;
import c.i.b.b.g.a.k2;
import c.i.b.b.g.a.s;
import c.i.b.b.g.a.sv1;
import c.i.b.b.g.a.wg;
import c.i.b.b.g.a.xu1;
import app.ui.RenderProgressListener;
import app.ui.RenderCompleteListener;
import app.ui.CreateVideoNativeAdListener;
import app.ui.CreateVideoAdListener;
import app.ui.AdManager;
import app.image.ProgressListener;
import app.image.TempFiles;
import app.storage.StoragePaths;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.SpactrumEffect.Ui.SpatumImageArrangeActivity;
import com.daltenix.videostatuss.videores.MyApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Implements ProgressListener, so this one activity receives both the percentage callbacks and
 * onComplete. It also passes itself into RenderProgressListener, RenderCompleteListener and the
 * two ad listeners it creates.
 */
public class SpactumEffectCreateVideoUI extends l implements ProgressListener {
    /**
     * Assigned in onCreate from c.h.a.a.d_2.a(this) before the delayed render is posted.
     * renderEffectVideo and onComplete both call ffmpeg.a on it, so it must be set before either
     * runs.
     */
    public c.h.a.a.d_2 ffmpeg;
    /**
     * Label R.id.txtEffect, which onCreate sets to the 0/1 step text before the render starts.
     */
    public TextView effectText;
    /**
     * Label R.id.txtProgress, which onProgress and onScale overwrite with each new percentage.
     */
    public TextView progressText;
    /**
     * MyApplication.instance, captured in onCreate. onResume dereferences it, which relies on
     * onCreate running first in the activity lifecycle.
     */
    public MyApplication application;
    public j_2 nativeAd;
    /**
     * Absolute path of TempFiles.tempVideoFile, read once in onCreate after the layout is set.
     */
    public String videoPath;

    /**
     * Builds and submits the same effect render as renderEffectVideo. The overlay input here is
     * always overlay.mp4 inside StoragePaths.overlayFolder under /storage/emulated/0, not
     * AdManager.overlayVideoPath.
     */
    @Override
    public void onComplete(String path) {
        // This overlay file must exist and carry an audio stream, because the command maps 1:a
        // from it and the output takes its sound only from there.
        String overlay = "/storage/emulated/0/" + StoragePaths.overlayFolder + "/overlay.mp4";
        String folderName = getResources().getString(R.string.folder_name);
        // Timestamp names have one-second resolution. Two renders within the same second get the
        // same name, and the -y flag lets the later one overwrite the earlier file.
        String fileName = createOutputFileName() + ".mp4";
        String output = "/storage/emulated/0/" + folderName + "/" + fileName;
        // mkdir creates only this last directory level, not missing parents. An existing folder is
        // left untouched.
        File destination = new File("/storage/emulated/0/" + folderName);
        if (!destination.exists()) {
            destination.mkdir();
        }
        // Input 0 is the photo and input 1 the overlay clip. The overlay is scaled to 720x1280,
        // and colorkey turns near-black pixels (similarity 0.3, blend 0.3) transparent. The photo
        // feeds 42 scaled copies, 26 of them made grey by hue=s=0. Each copy runs through zoompan
        // for d frames. The 42 results are joined in order v0..v41 by concat as yuv420p, and the
        // keyed overlay is laid on top at 0:0. -t 26 caps the length.
        String[] effectCommand = {"-y", "-i", SpatumImageArrangeActivity.lastImagePath, "-i", overlay, "-filter_complex",
                "[1]scale=720:1280,setsar=1,colorkey=0x000000:0.3:0.3[ovrly];[0]scale=720:1280,setsar=1[0_scalled];[0]scale=720:1280,setsar=1,hue=s=0[1_scalled];[0]scale=720:1280,setsar=1,hue=s=0[2_scalled];[0]scale=720:1280,setsar=1[3_scalled];[0]scale=720:1280,setsar=1,hue=s=0[4_scalled];[0]scale=720:1280,setsar=1,hue=s=0[5_scalled];[0]scale=720:1280,setsar=1[6_scalled];[0]scale=720:1280,setsar=1,hue=s=0[7_scalled];[0]scale=720:1280,setsar=1,hue=s=0[8_scalled];[0]scale=720:1280,setsar=1[9_scalled];[0]scale=720:1280,setsar=1,hue=s=0[10_scalled];[0]scale=720:1280,setsar=1,hue=s=0[11_scalled];[0]scale=720:1280,setsar=1[12_scalled];[0]scale=720:1280,setsar=1,hue=s=0[13_scalled];[0]scale=720:1280,setsar=1,hue=s=0[14_scalled];[0]scale=720:1280,setsar=1[15_scalled];[0]scale=720:1280,setsar=1,hue=s=0[16_scalled];[0]scale=720:1280,setsar=1[17_scalled];[0]scale=720:1280,setsar=1,hue=s=0[18_scalled];[0]scale=720:1280,setsar=1,hue=s=0[19_scalled];[0]scale=720:1280,setsar=1[20_scalled];[0]scale=720:1280,setsar=1,hue=s=0[21_scalled];[0]scale=720:1280,setsar=1[22_scalled];[0]scale=720:1280,setsar=1,hue=s=0[23_scalled];[0]scale=720:1280,setsar=1,hue=s=0[24_scalled];[0]scale=720:1280,setsar=1[25_scalled];[0]scale=720:1280,setsar=1,hue=s=0[26_scalled];[0]scale=720:1280,setsar=1[27_scalled];[0]scale=720:1280,setsar=1,hue=s=0[28_scalled];[0]scale=720:1280,setsar=1,hue=s=0[29_scalled];[0]scale=720:1280,setsar=1[30_scalled];[0]scale=720:1280,setsar=1,hue=s=0[31_scalled];[0]scale=720:1280,setsar=1[32_scalled];[0]scale=720:1280,setsar=1,hue=s=0[33_scalled];[0]scale=720:1280,setsar=1,hue=s=0[34_scalled];[0]scale=720:1280,setsar=1[35_scalled];[0]scale=720:1280,setsar=1,hue=s=0[36_scalled];[0]scale=720:1280,setsar=1,hue=s=0[37_scalled];[0]scale=720:1280,setsar=1[38_scalled];[0]scale=720:1280,setsar=1,hue=s=0[39_scalled];[0]scale=720:1280,setsar=1,hue=s=0[40_scalled];[0]scale=720:1280,setsar=1[41_scalled];[0_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=10:s=720x1280[v0];[1_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v1];[2_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v2];[3_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=30:s=720x1280[v3];[4_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v4];[5_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v5];[6_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=40:s=720x1280[v6];[7_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v7];[8_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v8];[9_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=40:s=720x1280[v9];[10_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v10];[11_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v11];[12_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=40:s=720x1280[v12];[13_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v13];[14_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v14];[15_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=8:s=720x1280[v15];[16_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v16];[17_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=30:s=720x1280[v17];[18_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v18];[19_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v19];[20_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=8:s=720x1280[v20];[21_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v21];[22_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=20:s=720x1280[v22];[23_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v23];[24_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v24];[25_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=8:s=720x1280[v25];[26_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v26];[27_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=40:s=720x1280[v27];[28_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v28];[29_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v29];[30_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=8:s=720x1280[v30];[31_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v31];[32_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=20:s=720x1280[v32];[33_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0100,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=40:s=720x1280[v33];[34_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0100,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=40:s=720x1280[v34];[35_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=20:s=720x1280[v35];[36_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v36];[37_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v37];[38_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=15:s=720x1280[v38];[39_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0100,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=40:s=720x1280[v39];[40_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0100,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=40:s=720x1280[v40];[41_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=30:s=720x1280[v41];[v0][v1][v2][v3][v4][v5][v6][v7][v8][v9][v10][v11][v12][v13][v14][v15][v16][v17][v18][v19][v20][v21][v22][v23][v24][v25][v26][v27][v28][v29][v30][v31][v32][v33][v34][v35][v36][v37][v38][v39][v40][v41]concat=n=42:v=1:a=0,format=yuv420p[video];[video][ovrly]overlay=0:0[final]",
                "-map", "[final]", "-map", "1:a", "-t", "26", "-threads", "8", "-preset", "ultrafast", output};
        // If ffmpeg.a throws c.h.a.a.l.a_2, the exception message is toasted and the activity
        // finishes, so no render starts from this callback.
        try {
            ffmpeg.a(effectCommand, new RenderProgressListener(this));
        } catch (c.h.a.a.l.a_2 e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Runs setup in a fixed order. The window flags and layout come before any findViewById. Then
     * come the native ad request, the ffmpeg field and its RenderCompleteListener, the shared
     * application state, the Facebook banner, and last the delayed call to renderEffectVideo.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.a.a.a.f_2.a(this, new c.e.a.a_2());
        // FLAG_FULLSCREEN removes the status bar; hideSystemUi below deals with the navigation
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.create_video_layout);
        hideSystemUi();
        // Native ad loader: loaded-ad listener, muted video options, ad listener, then request.
        String adUnitId = getString(R.string.dilog_ad_native);
        w.a(this, "context cannot be null");
        aw1 adLoaderBuilder = sv1.i.b.a(this, adUnitId, new e8());
        CreateVideoNativeAdListener nativeAdListener = new CreateVideoNativeAdListener(this);
        // Each builder step has its own RemoteException catch that only logs through wg. One
        // failed step therefore does not stop the later ones; only a failed k0() build skips the
        // request entirely.
        try {
            adLoaderBuilder.a(new k2(nativeAdListener));
        } catch (RemoteException e) {
            wg.d("Failed to add google native ad listener", e);
        }
        c.i.b.b.a.l.a_2 videoOptionsBuilder = new c.i.b.b.a.l.a_2();
        videoOptionsBuilder.a = true;
        c.i.b.b.a.l videoOptions = videoOptionsBuilder.a();
        c_2.a_2 nativeAdOptionsBuilder = new c_2.a_2();
        nativeAdOptionsBuilder.e = videoOptions;
        c_2 nativeAdOptions = nativeAdOptionsBuilder.a();
        try {
            adLoaderBuilder.a(new s(nativeAdOptions));
        } catch (RemoteException e) {
            wg.d("Failed to specify native ad options", e);
        }
        CreateVideoAdListener adListener = new CreateVideoAdListener(this);
        try {
            adLoaderBuilder.a(new xu1(adListener));
        } catch (RemoteException e) {
            wg.d("Failed to set AdListener.", e);
        }
        // adLoader stays null when k0() throws, and the null check below then skips the request
        // instead of failing onCreate.
        c.i.b.b.a.c_2 adLoader;
        try {
            adLoader = new c.i.b.b.a.c_2(this, adLoaderBuilder.k0());
        } catch (RemoteException e) {
            wg.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) {
            // The request comes from a default c.i.b.b.a.d_2.a_2 builder with nothing set on it.
            adLoader.a(new c.i.b.b.a.d_2.a_2().a());
        }
        // Assigned here, before the runnable is posted, so renderEffectVideo finds a non-null
        // ffmpeg one second later.
        ffmpeg = c.h.a.a.d_2.a(this);
        try {
            ffmpeg.a(new RenderCompleteListener(this));
        } catch (c.h.a.a.l.b_2 e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            showUnsupportedDeviceDialog();
        }
        application = MyApplication.instance;
        // Runs on every creation of this screen: it empties the shared item list and sets the
        // static MyApplication.isCompleted flag back to false.
        application.itemList.clear();
        MyApplication.isCompleted = false;
        this.effectText = (TextView) findViewById(R.id.txtEffect);
        this.progressText = (TextView) findViewById(R.id.txtProgress);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        // The Facebook banner uses AdSize.BANNER_HEIGHT_50 and goes into R.id.native_ad_container.
        // It loads at once, independently of the Google native ad request above.
        AdView adView = new AdView(this, getResources().getString(R.string.video_rendaring_banner_fb), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd();
        effectText.setText("Photo Effect Applying...(0/1)");
        // TempFiles.tempVideoFile must be non-null at this point, otherwise getAbsolutePath throws
        // and onCreate fails.
        this.videoPath = TempFiles.tempVideoFile.getAbsolutePath();
        // new Handler() binds to the calling thread's looper, here the main thread.
        // renderEffectVideo therefore runs on the UI thread about 1000 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SpactumEffectCreateVideoUI.this.renderEffectVideo();
            }
        }, 1000);
    }

    /**
     * Main render entry, run from the delayed runnable in onCreate. It needs
     * SpatumImageArrangeActivity.lastImagePath and AdManager.overlayVideoPath to be set, and the
     * overlay must contain audio for the 1:a mapping.
     */
    public final void renderEffectVideo() {
        String overlayFile = AdManager.overlayVideoPath;
        String output = "/storage/emulated/0/" + getResources().getString(R.string.folder_name) + "/" + createOutputFileName() + ".mp4";
        // mkdir creates only the final folder level; its result is not checked before the command
        // is built.
        File destination = new File("/storage/emulated/0/" + getResources().getString(R.string.folder_name));
        if (!destination.exists()) {
            destination.mkdir();
        }
        // Colour copies use z='min(zoom+0.00,20)', which keeps zoom unchanged, so they hold a
        // centred frame for d frames (8 to 40). Grey copies add 0.0090 per frame while mod(on,42)
        // is at most 10, then subtract 0.0065. With d=5, on runs 0..4, giving five steps up (0.045
        // in total). Segments 33, 34, 39 and 40 use d=40 and +0.0100: eleven steps up (0.11), then
        // 29 steps down. Frames: 367 colour plus 270 grey make 637, about 25.5 s at zoompan's
        // default 25 fps.
        String[] effectCommand = {"-y", "-i", SpatumImageArrangeActivity.lastImagePath, "-i", overlayFile, "-filter_complex",
                "[1]scale=720:1280,setsar=1,colorkey=0x000000:0.3:0.3[ovrly];[0]scale=720:1280,setsar=1[0_scalled];[0]scale=720:1280,setsar=1,hue=s=0[1_scalled];[0]scale=720:1280,setsar=1,hue=s=0[2_scalled];[0]scale=720:1280,setsar=1[3_scalled];[0]scale=720:1280,setsar=1,hue=s=0[4_scalled];[0]scale=720:1280,setsar=1,hue=s=0[5_scalled];[0]scale=720:1280,setsar=1[6_scalled];[0]scale=720:1280,setsar=1,hue=s=0[7_scalled];[0]scale=720:1280,setsar=1,hue=s=0[8_scalled];[0]scale=720:1280,setsar=1[9_scalled];[0]scale=720:1280,setsar=1,hue=s=0[10_scalled];[0]scale=720:1280,setsar=1,hue=s=0[11_scalled];[0]scale=720:1280,setsar=1[12_scalled];[0]scale=720:1280,setsar=1,hue=s=0[13_scalled];[0]scale=720:1280,setsar=1,hue=s=0[14_scalled];[0]scale=720:1280,setsar=1[15_scalled];[0]scale=720:1280,setsar=1,hue=s=0[16_scalled];[0]scale=720:1280,setsar=1[17_scalled];[0]scale=720:1280,setsar=1,hue=s=0[18_scalled];[0]scale=720:1280,setsar=1,hue=s=0[19_scalled];[0]scale=720:1280,setsar=1[20_scalled];[0]scale=720:1280,setsar=1,hue=s=0[21_scalled];[0]scale=720:1280,setsar=1[22_scalled];[0]scale=720:1280,setsar=1,hue=s=0[23_scalled];[0]scale=720:1280,setsar=1,hue=s=0[24_scalled];[0]scale=720:1280,setsar=1[25_scalled];[0]scale=720:1280,setsar=1,hue=s=0[26_scalled];[0]scale=720:1280,setsar=1[27_scalled];[0]scale=720:1280,setsar=1,hue=s=0[28_scalled];[0]scale=720:1280,setsar=1,hue=s=0[29_scalled];[0]scale=720:1280,setsar=1[30_scalled];[0]scale=720:1280,setsar=1,hue=s=0[31_scalled];[0]scale=720:1280,setsar=1[32_scalled];[0]scale=720:1280,setsar=1,hue=s=0[33_scalled];[0]scale=720:1280,setsar=1,hue=s=0[34_scalled];[0]scale=720:1280,setsar=1[35_scalled];[0]scale=720:1280,setsar=1,hue=s=0[36_scalled];[0]scale=720:1280,setsar=1,hue=s=0[37_scalled];[0]scale=720:1280,setsar=1[38_scalled];[0]scale=720:1280,setsar=1,hue=s=0[39_scalled];[0]scale=720:1280,setsar=1,hue=s=0[40_scalled];[0]scale=720:1280,setsar=1[41_scalled];[0_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=10:s=720x1280[v0];[1_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v1];[2_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v2];[3_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=30:s=720x1280[v3];[4_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v4];[5_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v5];[6_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=40:s=720x1280[v6];[7_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v7];[8_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v8];[9_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=40:s=720x1280[v9];[10_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v10];[11_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v11];[12_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=40:s=720x1280[v12];[13_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v13];[14_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v14];[15_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=8:s=720x1280[v15];[16_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v16];[17_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=30:s=720x1280[v17];[18_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v18];[19_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v19];[20_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=8:s=720x1280[v20];[21_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v21];[22_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=20:s=720x1280[v22];[23_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v23];[24_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v24];[25_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=8:s=720x1280[v25];[26_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v26];[27_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=40:s=720x1280[v27];[28_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v28];[29_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v29];[30_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=8:s=720x1280[v30];[31_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v31];[32_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=20:s=720x1280[v32];[33_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0100,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=40:s=720x1280[v33];[34_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0100,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=40:s=720x1280[v34];[35_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=20:s=720x1280[v35];[36_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v36];[37_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0090,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=5:s=720x1280[v37];[38_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=15:s=720x1280[v38];[39_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0100,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=40:s=720x1280[v39];[40_scalled]zoompan=z='if(lte(mod(on,42),10),zoom+0.0100,zoom-0.0065)':x='iw/2-(iw/zoom)/2':y='ih/2-(ih/zoom)/2':d=40:s=720x1280[v40];[41_scalled]zoompan=z='min(zoom+0.00,20)':x='iw/2-(iw/pzoom/2)':y='ih/2-(ih/pzoom/2)':d=30:s=720x1280[v41];[v0][v1][v2][v3][v4][v5][v6][v7][v8][v9][v10][v11][v12][v13][v14][v15][v16][v17][v18][v19][v20][v21][v22][v23][v24][v25][v26][v27][v28][v29][v30][v31][v32][v33][v34][v35][v36][v37][v38][v39][v40][v41]concat=n=42:v=1:a=0,format=yuv420p[video];[video][ovrly]overlay=0:0[final]",
                "-map", "[final]", "-map", "1:a", "-t", "26", "-threads", "8", "-preset", "ultrafast", output};
        // As in onComplete, a c.h.a.a.l.a_2 thrown here is toasted and the activity finishes.
        // -threads 8 and -preset ultrafast favour encoding speed.
        try {
            ffmpeg.a(effectCommand, new RenderProgressListener(this));
        } catch (c.h.a.a.l.a_2 e) {
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Binds the layout's ad sub-views to their roles on adView, fills each one from loadedAd, and
     * hides any part whose value is null. setNativeAd is called only after every view has been
     * registered and filled. loadedAd must also be a d2, because the icon is read through that
     * cast.
     */
    public final void populateNativeAd(j_2 loadedAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(loadedAd.e());
        // Optional text parts that are missing use INVISIBLE, so the layout keeps their space. The
        // icon alone uses GONE and collapses.
        if (loadedAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(loadedAd.c());
        }
        if (loadedAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(loadedAd.d());
        }
        // Cast to d2 to reach its c_4 field, whose b member supplies the icon drawable. A loadedAd
        // that is not a d2 throws ClassCastException here.
        d2 ad = (d2) loadedAd;
        if (ad.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (loadedAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(loadedAd.f());
        }
        if (loadedAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(loadedAd.h());
        }
        if (loadedAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(loadedAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (loadedAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(loadedAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(loadedAd);
        k videoController = loadedAd.i();
        // When k.a() returns true, an anonymous k.a_2 whose a() does nothing is attached;
        // otherwise no callback is set.
        if (videoController.a()) {
            videoController.a(new k.a_2() {
                @Override
                public void a() {
                }
            });
        }
    }

    /**
     * Deletes depth-first: every child of a directory, in the order list() returns them, is
     * removed before the directory itself. For example, a folder holding file f and subfolder s
     * (containing g) loses f, g, s, then itself. The first failed delete returns false at once,
     * leaving later siblings and all ancestors in place. A plain file or empty folder just returns
     * its own delete() result.
     */
    public static boolean deleteRecursive(File filep) {
        if (filep.isDirectory()) {
            String[] list = filep.list();
            for (String child : list) {
                if (!deleteRecursive(new File(filep, child))) {
                    return false;
                }
            }
        }
        return filep.delete();
    }

    /**
     * Writes the raw float followed by " %", with no rounding, so 37.5 shows as "37.5 %". It
     * touches a view, so it must be called on the main thread.
     */
    @Override
    public void onProgress(float progress) {
        this.progressText.setText(progress + " %");
    }

    /**
     * Shows the same format on the same label as onProgress, so whichever of the two callbacks
     * arrives last is what the user sees.
     */
    @Override
    public void onScale(float progress) {
        this.progressText.setText(progress + " %");
    }

    /**
     * Empty override that skips super, so the back key does nothing on this screen. The finish()
     * calls in this class sit in the error handlers and the dialog button.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this activity as MyApplication's current activity each time it returns to the
        // foreground. application is non-null here because onCreate assigned it.
        application.setCurrentActivity(this);
    }

    /**
     * Hides the navigation bar with IMMERSIVE_STICKY, so a swipe shows the bars only briefly
     * before they hide again. It acts only on JELLY_BEAN or later; earlier versions keep the
     * default bars.
     */
    public void hideSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Produces "video_" followed by the current local time as year, English short month name, day,
     * 24-hour hour, minute and second, joined by underscores. Locale.ENGLISH keeps the month text
     * identical whatever the device language. Callers append ".mp4".
     */
    public final String createOutputFileName() {
        return "video_" + new SimpleDateFormat("yyyy_MMM_dd_HH_mm_ss", Locale.ENGLISH).format(new Date());
    }

    /**
     * setCancelable(false) stops the back key and outside taps from dismissing it. The OK button
     * is its only way out, and that button finishes the activity.
     */
    public final void showUnsupportedDeviceDialog() {
        new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Not supported...!").setMessage("Device not supported").setCancelable(false).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SpactumEffectCreateVideoUI.this.finish();
            }
        }).create().show();
    }
}
