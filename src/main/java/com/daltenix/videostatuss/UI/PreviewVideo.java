/*
 * Previews a video passed in the intent, then downloads it to the app cache and hands the result
 * to Get_Folder_Activity. onCreate plays the "video" extra, adds a banner and registers a
 * download-complete receiver. Tapping the create image clears a temp directory, copies the overlay
 * and watermark paths into fields, and opens a dialog with a native ad and a progress bar. The
 * same method then starts OverlayDownloadTask, which writes the file to cache/Tmp/overlay.mp4 and
 * records that path in AdsManager.downloadedVideo. On success the task starts Get_Folder_Activity
 * and finishes this one. The shared downloadActive flag lets the dialog's cancel button stop that
 * hand-off.
 */
package com.daltenix.videostatuss.UI;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdsManager;
import app.ui.callbacks.PreviewInterstitialListener;
import app.ui.callbacks.PreviewNativeAdListener;

import b.b.k.l;
import b.t.w;

import c.f.a.a.k.d_2;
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

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.videostatuss.R;

import d.a.a.a.f_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Registered as the video view's prepared listener in onCreate, so onPrepared runs once the video
 * is ready.
 */
public class PreviewVideo extends l implements d_2 {
    /**
     * Static, so it outlives this instance; the create click sets it to "" if it is still null.
     */
    public static String pendingPath;
    /**
     * Holds the same "video" extra as sourceUrl; playback reads this copy and the download reads
     * sourceUrl.
     */
    public static String videoUrl;
    public AdView bannerAdView;
    public Handler handler = new Handler();
    public boolean downloadStarted = false;
    /**
     * Registered for DOWNLOAD_COMPLETE in onCreate and unregistered in onDestroy. It acts only
     * while downloadStarted is true: it dismisses the current dialog and opens Get_Folder_Activity
     * through the receiving context.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getLongExtra("extra_download_id", -1);
            if(PreviewVideo.this.downloadStarted) {
                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(Environment.getExternalStorageDirectory().getPath());
                pathBuilder.append(AdsManager.downloadFolder + "/overlay");
                pathBuilder.append(".mp4");
                Uri.parse(pathBuilder.toString());
                PreviewVideo.this.getApplicationContext();
                StringBuilder message = new StringBuilder();
                message.append("Download Successful !");
                message.append(pathBuilder.toString());
                progressDialog.dismiss();
                context.startActivity(new Intent(context, Get_Folder_Activity.class));
            }
        }
    };
    /**
     * Set true by startDownload and false by the dialog's cancel button; onPostExecute returns
     * early when it is false.
     */
    public boolean downloadActive;
    /**
     * First set to a loading dialog in onCreate, then replaced by showNativeAdDialog; the receiver
     * and onPostExecute dismiss whichever one is current.
     */
    public Dialog progressDialog;
    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * Increased on a background thread and read on the main thread through handler posts.
     */
    public int progressCounter;
    public j_2 nativeAdData;
    /**
     * A fixed path that is deleted on every tap of the create image.
     */
    public File tempDir = new File("/storage/emulated/0/.android_temp");
    public String overlayFilePath;
    public String watermarkFilePath;
    public String overlayImagePath;
    public String watermarkPath;
    public VideoView videoView;
    /**
     * position, windowIndex and playWhenReady are saved in onSaveInstanceState and restored in
     * onCreate.
     */
    public long position;
    public int windowIndex;
    public boolean playWhenReady;
    public String overlayPath;
    public String sourceUrl;


    /**
     * Binds each asset view by id, then fills or hides each optional asset. Body, call-to-action,
     * price, store, rating and advertiser become INVISIBLE and keep their space when null, while a
     * missing icon becomes GONE. The headline is set without a null check. setNativeAd is called
     * only after all views are filled.
     */
    public final void populateAdView(j_2 nativeAd, UnifiedNativeAdView native_ad_view) {
        native_ad_view.setMediaView(native_ad_view.findViewById(R.id.ad_media));
        native_ad_view.setHeadlineView(native_ad_view.findViewById(R.id.ad_headline));
        native_ad_view.setBodyView(native_ad_view.findViewById(R.id.ad_body));
        native_ad_view.setCallToActionView(native_ad_view.findViewById(R.id.ad_call_to_action));
        native_ad_view.setIconView(native_ad_view.findViewById(R.id.ad_app_icon));
        native_ad_view.setPriceView(native_ad_view.findViewById(R.id.ad_price));
        native_ad_view.setStarRatingView(native_ad_view.findViewById(R.id.ad_stars));
        native_ad_view.setStoreView(native_ad_view.findViewById(R.id.ad_store));
        native_ad_view.setAdvertiserView(native_ad_view.findViewById(R.id.ad_advertiser));
        TextView headlineView = (TextView) native_ad_view.getHeadlineView();
        String headline = nativeAd.e();
        headlineView.setText(headline);
        if(nativeAd.c() == null) {
            native_ad_view.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            native_ad_view.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)native_ad_view.getBodyView()).setText(nativeAd.c());
        }

        if(nativeAd.d() == null) {
            native_ad_view.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            native_ad_view.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)native_ad_view.getCallToActionView()).setText(nativeAd.d());
        }

        if(((d2)nativeAd).c_4 == null) {
            native_ad_view.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView)native_ad_view.getIconView()).setImageDrawable(((d2)nativeAd).c_4.b);
            native_ad_view.getIconView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.f() == null) {
            native_ad_view.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            native_ad_view.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)native_ad_view.getPriceView()).setText(nativeAd.f());
        }

        if(nativeAd.h() == null) {
            native_ad_view.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            native_ad_view.getStoreView().setVisibility(View.VISIBLE);
            ((TextView)native_ad_view.getStoreView()).setText(nativeAd.h());
        }

        if(nativeAd.g() == null) {
            native_ad_view.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)native_ad_view.getStarRatingView()).setRating(nativeAd.g().floatValue());
            native_ad_view.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if(nativeAd.b() == null) {
            native_ad_view.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView)native_ad_view.getAdvertiserView()).setText(nativeAd.b());
            native_ad_view.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        native_ad_view.setNativeAd(nativeAd);
        k videoController = nativeAd.i();
        if(videoController.a()) {
            videoController.a(new k.a_2() {

                @Override
                public void a() {
                }
            });
        }



    }

    /**
     * Builds a dialog that neither a tap outside nor the back key can close, and requests a native
     * ad into its container. Each builder step catches RemoteException, logs it and goes on, so a
     * failed step does not stop the dialog. progressText and progressBar are assigned before
     * startDownload, because execute runs onPreExecute on this thread before returning, and
     * onPreExecute uses progressBar.
     */
    public final void showNativeAdDialog() {
        this.progressDialog = new Dialog(this);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setCancelable(false);
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.progressDialog.setContentView(R.layout.create_dialog_with_pro_layout);
        LinearLayout adLayout = (LinearLayout) this.progressDialog.findViewById(R.id.native_ad_container);
        String adUnitId = this.getString(R.string.dilog_ad_native);
        w.a(this, "context cannot be null");
        aw1 adLoaderBuilder = sv1.i.b.a(this, adUnitId, new e8());
        PreviewNativeAdListener nativeAdListener = new PreviewNativeAdListener(this, adLayout);
        try {
            adLoaderBuilder.a(new k2(nativeAdListener));
        }
        catch(RemoteException e) {
            wg.d("Failed to add google native ad listener", e);
        }

        c.i.b.b.a.l.a_2 videoOptionsBuilder = new c.i.b.b.a.l.a_2();
        videoOptionsBuilder.a = true;
        c.i.b.b.a.l videoOptions = videoOptionsBuilder.a();
        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.e = videoOptions;
        c_2 adOptions = adOptionsBuilder.a();
        try {
            adLoaderBuilder.a(new s(adOptions));
        }
        catch(RemoteException e) {
            wg.d("Failed to specify native ad options", e);
        }

        PreviewInterstitialListener adListener = new PreviewInterstitialListener(this);
        try {
            adLoaderBuilder.a(new xu1(adListener));
        }
        catch(RemoteException e) {
            wg.d("Failed to set AdListener.", e);
        }

        c.i.b.b.a.c_2 adLoader;
        try {
            adLoader = new c.i.b.b.a.c_2(this, adLoaderBuilder.k0());
        }
        catch(RemoteException e) {
            wg.c("Failed to build AdLoader.", e);
            // A failed build leaves the loader null, so no ad request is made below.
            adLoader = null;
        }

        if (adLoader != null) {
            adLoader.a(new c.i.b.b.a.d_2.a_2().a());
        }
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the window's current attributes first, so only width, height and gravity are
        // changed.
        layoutParams.copyFrom(this.progressDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        this.progressDialog.getWindow().setAttributes(layoutParams);
        this.progressText = (TextView) this.progressDialog.findViewById(R.id.ttx_cur_progress);
        this.progressBar = (ProgressBar) this.progressDialog.findViewById(R.id.progress);
        ((RelativeLayout) this.progressDialog.findViewById(R.id.rl_cancel)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The flag is cleared before the dialog closes, so a later onPostExecute neither
                // navigates nor shows a toast; the task itself still runs to the end.
                PreviewVideo.this.downloadActive = false;
                PreviewVideo.this.progressDialog.cancel();
            }
        });
        this.videoView.c();
        this.startDownload();
        this.progressDialog.show();
    }

    /**
     * Deletes depth-first, children before parents, because File.delete does not remove a
     * directory that still has entries. For a path that does not exist, isDirectory is false and
     * delete just returns false.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_2.a(this, new c.e.a.a_2());
        this.setContentView(R.layout.preview_acivity);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setFullscreen();
        // A plain loading dialog that cannot be cancelled; showNativeAdDialog later replaces it.
        this.progressDialog = new Dialog(this);
        this.progressDialog.setContentView(R.layout.dialog_loading_layout);
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.progressDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.progressDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.progressDialog.setCancelable(false);
        DownloadManager downloadManager = (DownloadManager)this.getSystemService(Context.DOWNLOAD_SERVICE);
        // A 50 dp banner is added to the native_ad_container and loaded at once.
        this.bannerAdView = new AdView(this, this.getResources().getString(R.string.video_rendaring_banner_fb), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) this.findViewById(R.id.native_ad_container)).addView(this.bannerAdView);
        this.bannerAdView.loadAd();
        PreviewVideo.videoUrl = this.getIntent().getStringExtra("video");
        this.sourceUrl = this.getIntent().getStringExtra("video");
        this.overlayPath = this.getIntent().getStringExtra("overlay");
        this.getIntent().getStringExtra("view");
        this.getIntent().getStringExtra("name");
        this.getIntent().getStringExtra("like");
        this.getIntent().getStringExtra("share");
        this.overlayImagePath = this.getIntent().getStringExtra("overlay_image");
        this.watermarkPath = this.getIntent().getStringExtra("watermark");
        this.getIntent().getIntExtra("position", 0);
        try {
            // Parses the URL with spaces replaced by %20; a syntax error is only printed, and
            // playback below still uses the unescaped string.
            new URI(PreviewVideo.videoUrl.replaceAll(" ", "%20"));
        }
        catch(URISyntaxException e) {
            e.printStackTrace();
        }

        this.videoView = (VideoView)this.findViewById(R.id.video_view_medio);
        this.videoView.setOnPreparedListener(this);
        this.videoView.setVideoURI(Uri.parse(PreviewVideo.videoUrl));
        ((ImageView) this.findViewById(R.id.img_create_video)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(PreviewVideo.pendingPath == null) {
                    PreviewVideo.pendingPath = "";
                }

                // Clears the temp directory on every create tap before the new download begins.
                PreviewVideo.this.deleteRecursive(PreviewVideo.this.tempDir);
                // These copies are what onPostExecute later puts into the Get_Folder_Activity
                // intent.
                PreviewVideo.this.overlayFilePath = PreviewVideo.this.overlayImagePath;
                PreviewVideo.this.watermarkFilePath = PreviewVideo.this.watermarkPath;
                try {
                    new URI(PreviewVideo.this.overlayFilePath.replaceAll(" ", "%20"));
                }
                catch(URISyntaxException e) {
                    e.printStackTrace();
                }
                try {
                    new URI(PreviewVideo.this.overlayPath.replaceAll(" ", "%20"));
                }
                catch(URISyntaxException e) {
                    e.printStackTrace();
                }

                PreviewVideo.this.showNativeAdDialog();
            }
        });
        // With no saved state the defaults are: play when ready, window 0, position 0.
        long savedPosition = 0;
        if(savedInstanceState == null) {
            this.playWhenReady = true;
            this.windowIndex = 0;
        } else {
            this.playWhenReady = savedInstanceState.getBoolean("play_when_ready");
            this.windowIndex = savedInstanceState.getInt("window");
            savedPosition = savedInstanceState.getLong("position");
        }

        this.position = savedPosition;
        // Paired with the unregister in onDestroy.
        this.registerReceiver(this.downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
    }

    @Override
    public void onDestroy() {
        // The unregister is wrapped so that an exception, such as one for a receiver that is not
        // registered, does not stop super.onDestroy.
        try {
            if(this.downloadReceiver != null) {
                this.unregisterReceiver(this.downloadReceiver);
            }
        }
        catch(Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onPrepared() {
        this.videoView.f();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys match the ones read back in onCreate.
        outState.putBoolean("play_when_ready", this.playWhenReady);
        outState.putInt("window", this.windowIndex);
        outState.putLong("position", this.position);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setFullscreen() {
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public final void startDownload() {
        // Set before execute, so onPostExecute sees true unless the user cancels in the meantime.
        this.downloadActive = true;
        new PreviewVideo.OverlayDownloadTask().execute(new String[]{this.sourceUrl});
    }

    /**
     * A raw AsyncTask; its parameters arrive as an Object array and are cast back to String[] in
     * doInBackground.
     */
    public class OverlayDownloadTask extends AsyncTask {
        private OverlayDownloadTask() {
        }

        @Override
        public Object doInBackground(Object[] params) {
            Object result;
            try {
                // The first connection is used only to read the content length; openStream then
                // makes a second request for the bytes.
                URL url = new URL(((String[])params)[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                int contentLength = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date());
                // Only one level is created with mkdir, which is enough because the cache
                // directory already exists.
                File tmpFolder = new File(PreviewVideo.this.getApplicationContext().getCacheDir(),"Tmp");
                if(!tmpFolder.exists()) {
                    tmpFolder.mkdir();
                }

                // A fixed name, so each download overwrites the last one; its path is stored in
                // AdsManager.downloadedVideo before any byte is written.
                File overlayFile = new File(tmpFolder,"overlay.mp4");
                AdsManager.downloadedVideo = String.valueOf(overlayFile);
                OutputStream output = new FileOutputStream(overlayFile);
                byte[] buffer = new byte[1024];
                long total = 0;
                while(true) {
                    int count = input.read(buffer);
                    if(count == -1) {
                        break;
                    }

                    total += count;
                    StringBuilder progress = new StringBuilder();
                    progress.append("");
                    // The product is computed as a long, so large files do not overflow int:
                    // 512000 of 1024000 bytes gives 51200000 / 1024000 = 50.
                    progress.append((int)(total * 100 / ((long)contentLength)));
                    this.publishProgress(new String[]{progress.toString()});
                    output.write(buffer, 0, count);
                }

                output.flush();
                output.close();
                input.close();
                StringBuilder message = new StringBuilder();
                message.append("Downloaded at: ");
                message.append(overlayFile);
                // onPostExecute treats any result other than the exact failure text as success.
                result = message.toString();

            }
            catch(Exception e) {
                // Any exception during connect, read or write ends up here and returns the failure
                // text.
                Log.e("Error: ", e.getMessage());
                result = "Something went wrong";
            }

            return result;
        }

        @Override
        public void onPostExecute(Object result) {
            // After a cancel the dialog is already closed, so the result is dropped.
            if (!PreviewVideo.this.downloadActive) {
                return;
            }
            PreviewVideo.this.progressDialog.dismiss();
            if ("Something went wrong".equals(result)) {
                Toast.makeText(PreviewVideo.this, (String) result, Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent(PreviewVideo.this, Get_Folder_Activity.class);
            intent.putExtra("overlay_file", PreviewVideo.this.overlayFilePath);
            intent.putExtra("watermarkfile", PreviewVideo.this.watermarkFilePath);
            intent.putExtra("demo_video", "");
            // Starts the next activity in a new task; finish then removes this preview from the
            // back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PreviewVideo.this.startActivity(intent);
            PreviewVideo.this.finish();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The bar starts at 20, drops to 1 on the first post about 500 ms later, and reaches
            // 100 after about 100 × 500 ms = 50 s.
            PreviewVideo.this.progressBar.setProgress(20);
            PreviewVideo.this.progressCounter = 0;
            // advances the shown progress on a timer, independent of the actual download
            new Thread(new Runnable() {

                @Override
                public void run() {
                    while(PreviewVideo.this.progressCounter < 100) {
                        ++PreviewVideo.this.progressCounter;
                        try {
                            Thread.sleep(500);
                        }
                        catch(InterruptedException e) {
                            e.printStackTrace();
                        }

                        // The handler was created with the activity on the main thread, so these
                        // posts update the views on the UI thread.
                        PreviewVideo.this.handler.post(new Runnable() {

                            @Override
                            public void run() {
                                PreviewVideo.this.progressBar.setProgress(PreviewVideo.this.progressCounter);
                                PreviewVideo.this.progressText.setText(PreviewVideo.this.progressCounter + " %");
                            }
                        });
                    }
                }
            }).start();
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            String[] progressValues = (String[])values;
        }
    }

}
