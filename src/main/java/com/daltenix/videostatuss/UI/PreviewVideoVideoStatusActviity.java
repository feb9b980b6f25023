/*
 * Plays the video named by the launching Intent's "video" extra and lets the user download it to a
 * folder on external storage. The download runs while a dialog shows a progress bar and a native
 * ad. Tapping the create image copies the overlay and watermark extras and calls
 * showNativeAdDialog. That method builds the dialog, starts an ad load and calls startDownload,
 * whose DownloadTask writes the file on a background thread while a separate timer thread moves
 * the progress bar. The dialog's cancel button sets downloadCancelled, which onPostExecute checks
 * before it dismisses anything or opens MyStoryActivity. A receiver for download-complete
 * broadcasts is registered in onCreate and unregistered in onDestroy.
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

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdsManager;
import app.ui.callbacks.PreviewStatusInterstitialListener;
import app.ui.callbacks.PreviewStatusNativeAdListener;

import b.t.w;

import c.i.b.b.g.a.aw1;
import c.i.b.b.g.a.d2;
import c.i.b.b.g.a.e8;
import c.i.b.b.g.a.k2;
import c.i.b.b.g.a.s;
import c.i.b.b.g.a.sv1;
import c.i.b.b.g.a.wg;
import c.i.b.b.g.a.xu1;

import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.daltenix.videostatuss.R;

import d.a.a.a.f_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PreviewVideoVideoStatusActviity extends AppCompatActivity implements OnPreparedListener {
    public UnifiedNativeAd nativeAd;
    public VideoView videoView;
    public Dialog loadingDialog;
    /**
     * Scratch directory that deleteRecursively wipes on every tap of the create image; the path is
     * fixed rather than taken from Environment.
     */
    public File tempDir = new File("/storage/emulated/0/.android_temp");
    public ProgressBar progressBar;
    /**
     * Created in the constructor, so it binds to the thread that builds the activity; the timer
     * thread posts its progress-bar updates through it.
     */
    public Handler handler;
    /**
     * Shared by the timer thread started in onPreExecute and the UI runnables it posts; counts
     * from 0 up to 100.
     */
    public int progressCounter;
    /**
     * Set by the dialog's cancel button and reset by startDownload; when it is true, onPostExecute
     * returns without dismissing the dialog or navigating.
     */
    public boolean downloadCancelled;
    public TextView progressText;
    /**
     * videoUrl is what startDownload fetches; overlayFile and watermarkFile are filled on tap and
     * forwarded as extras to MyStoryActivity.
     */
    public String videoSource, videoUrl, overlayFile, watermarkFile;

    /**
     * Saved in onSaveInstanceState and read back in onCreate; a fresh launch uses play-when-ready
     * true, window 0 and position 0.
     */
    public int windowIndex;
    public long playbackPosition;
    public boolean playWhenReady;
    public String overlayImage;
    public String watermark;
    public AdView bannerAd;
    /**
     * Static, so its value is shared by all instances of this activity and outlives any single
     * one.
     */
    public static String videoPath;
    public static String lastVideoPath;

    public PreviewVideoVideoStatusActviity() {
        this.progressCounter = 0;
        this.handler = new Handler();
    }


    /**
     * Removes the directory's children depth-first before the directory itself, because
     * File.delete only removes empty directories. For tempDir/a/b.txt the order is b.txt, then a,
     * then tempDir. Return values of delete are ignored.
     */
    public void deleteRecursively(final File file) {
        if (file.isDirectory()) {
            for (final File child : file.listFiles()) {
                this.deleteRecursively(child);
            }
        }

        file.delete();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        f_2.a(this, new c.e.a.a_2());
        setContentView(R.layout.preview_demo);
        // The fullscreen flag hides the status bar; hideSystemUi then hides the navigation bar as
        // well.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.hideSystemUi();
        // showNativeAdDialog later replaces this dialog with a new one, so later dismiss and
        // cancel calls act on that replacement.
        this.loadingDialog = new Dialog(this);
        this.loadingDialog.setContentView(R.layout.dialog_loading_layout);
        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.loadingDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.loadingDialog.setCancelable(false);
        DownloadManager downloadManager = (DownloadManager) this.getSystemService(Context.DOWNLOAD_SERVICE);
        // The banner goes into native_ad_container in the activity layout and starts loading
        // straight away.
        this.bannerAd = new AdView(this, this.getResources().getString(R.string.video_rendaring_banner_fb), AdSize.BANNER_HEIGHT_50);
        LinearLayout container = (LinearLayout) this.findViewById(R.id.native_ad_container);
        container.addView(this.bannerAd);
        this.bannerAd.loadAd();
        // The static path and both instance fields all come from the same "video" extra.
        videoPath = this.getIntent().getStringExtra("video");
        this.videoUrl = this.getIntent().getStringExtra("video");
        this.videoSource = this.getIntent().getStringExtra("video");
        this.getIntent().getStringExtra("view");
        this.getIntent().getStringExtra("name");
        this.getIntent().getStringExtra("like");
        this.getIntent().getStringExtra("share");
        this.overlayImage = this.getIntent().getStringExtra("overlay_image");
        this.watermark = this.getIntent().getStringExtra("watermark");
        this.getIntent().getIntExtra("position", 0);
        try {
            // The result is unused; this only checks that the path forms a valid URI.
            new URI(PreviewVideoVideoStatusActviity.videoPath.replaceAll(" ", "%20"));
        }
        catch(URISyntaxException e) {
            e.printStackTrace();
        }

        videoView = findViewById(R.id.video_view_medio);

        // Registering this activity means onPrepared runs once the player has the URI set on the
        // next line ready.
        videoView.setOnPreparedListener(this);
        videoView.setVideoURI(Uri.parse(videoPath));
        ImageView imageView = findViewById(R.id.img_create_video);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first tap the static last path starts out as an empty string.
                if (lastVideoPath == null) {
                    lastVideoPath = "";
                }
                // Clears the scratch directory before each new run.
                deleteRecursively(tempDir);
                // The extras are copied at tap time, so MyStoryActivity receives the values
                // current when the download starts.
                overlayFile = overlayImage;
                watermarkFile = watermark;
                // Same URI check as in onCreate, applied to the overlay path and then to the video
                // source; a failure is only logged and the flow continues.
                try {
                    new URI(overlayFile.replaceAll(" ", "%20"));
                }
                catch(URISyntaxException e) {
                    e.printStackTrace();
                }
                try {
                    new URI(videoSource.replaceAll(" ", "%20"));
                }
                catch(URISyntaxException e) {
                    e.printStackTrace();
                }
                // Opening the dialog also starts the download.
                showNativeAdDialog();
            }
        });

        // After recreation the values written by onSaveInstanceState are read back under the same
        // three keys.
        if (savedInstanceState == null) {
            playWhenReady = true;
            windowIndex = 0;
            playbackPosition = 0;
        } else {
            playWhenReady = savedInstanceState.getBoolean("play_when_ready");
            windowIndex = savedInstanceState.getInt("window");
            playbackPosition = savedInstanceState.getLong("position");
        }
        // Listens for DownloadManager completion broadcasts; the receiver acts on them only while
        // downloadStarted is true.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered; catching it lets
        // super.onDestroy still run.
        try {
            if (downloadReceiver != null) {
                unregisterReceiver(downloadReceiver);
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean b) {

    }

    /**
     * Invoked by the player once the URI set in onCreate is ready to play.
     */
    @Override
    public void onPrepared() {
        videoView.f();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate.
        outState.putBoolean("play_when_ready", this.playWhenReady);
        outState.putInt("window", this.windowIndex);
        outState.putLong("position", this.playbackPosition);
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


    public void hideSystemUi() {
        // IMMERSIVE_STICKY lets a swipe show the navigation bar briefly before it hides again.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


    /**
     * Maps each native ad asset to its child view and fills it. Views for null assets are hidden:
     * text assets use INVISIBLE so their layout space is kept. The ad is attached to the view only
     * after all asset views are registered and filled.
     */
    public final void populateNativeAdView(final UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        if (((d2) nativeAd).c_4 == null) {
            // A missing icon uses GONE rather than INVISIBLE, so its space collapses.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((d2) nativeAd).c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attaching the ad comes after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();

        if (vc.a()) {
            VideoController.VideoLifecycleCallbacks callbacks = new VideoController.VideoLifecycleCallbacks() {
                public void a() {

                }
            };
            vc.setVideoLifecycleCallbacks(callbacks);
        }
    }

    /**
     * Builds a non-cancelable dialog with a progress bar and a native ad slot, then starts the ad
     * load and the download. The ad loader is configured in three steps: the native ad listener,
     * the ad options and the ad listener. Each step logs a RemoteException and carries on, so a
     * failed step leaves the loader without that piece instead of aborting the dialog.
     */
    public final void showNativeAdDialog() {

        // Replaces the dialog made in onCreate; the receiver, the cancel button and DownloadTask
        // all act on whichever dialog this field holds at that moment.
        this.loadingDialog = new Dialog(this);
        this.loadingDialog.setCanceledOnTouchOutside(false);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.loadingDialog.setContentView(R.layout.create_dialog_with_pro_layout);
        final LinearLayout nativeAdContainer = (LinearLayout) this.loadingDialog.findViewById(R.id.native_ad_container);
        String adUnitId = getString(R.string.dilog_ad_native);
        w.a(this, "context cannot be null");
        aw1 adLoaderBuilder = sv1.i.b.a(this, adUnitId, new e8());
        // The listener gets the activity and the dialog's ad container, so a loaded ad can be
        // placed inside the dialog.
        PreviewStatusNativeAdListener nativeAdListener = new PreviewStatusNativeAdListener(this, nativeAdContainer);
        try {
            adLoaderBuilder.a(new k2(nativeAdListener));
        } catch (RemoteException e) {
            wg.d("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.a = true;
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.e = videoOptions;
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        try {
            adLoaderBuilder.a(new s(nativeAdOptions));
        } catch (RemoteException e) {
            wg.d("Failed to specify native ad options", e);
        }
        PreviewStatusInterstitialListener adListener = new PreviewStatusInterstitialListener(this);
        try {
            adLoaderBuilder.a(new xu1(adListener));
        } catch (RemoteException e) {
            wg.d("Failed to set AdListener.", e);
        }
        // If building fails, adLoader stays null and no request is sent, but the dialog and the
        // download still go ahead.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.k0());
        } catch (RemoteException e) {
            wg.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        // Copies the current attributes so that only width, height and gravity change: full width,
        // content height, centred.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(this.loadingDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        this.loadingDialog.getWindow().setAttributes(layoutParams);

        this.progressText = this.loadingDialog.findViewById(R.id.ttx_cur_progress);
        this.progressBar = this.loadingDialog.findViewById(R.id.progress);
        RelativeLayout cancelLayout = this.loadingDialog.findViewById(R.id.rl_cancel);
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the flag is set and the dialog closed; the running DownloadTask is not
                // cancelled, so the flag is what stops onPostExecute from navigating.
                downloadCancelled = true;
                loadingDialog.cancel();
            }
        });
        videoView.c();
        // AsyncTask.execute runs onPreExecute synchronously on this thread, and onPreExecute uses
        // progressBar, so the views must be looked up above before this call.
        this.startDownload();
        this.loadingDialog.show();

    }

    /**
     * Completion broadcasts are ignored unless this is true.
     */
    public boolean downloadStarted = false;

    /**
     * On a completion broadcast, while downloadStarted is true, dismisses the current dialog and
     * opens Get_Folder_Activity.
     */
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (downloadStarted) {
                String path = Environment.getExternalStorageDirectory().getPath() + AdsManager.downloadFolder + "/overlay" + ".mp4";
                PreviewVideoVideoStatusActviity.this.getApplicationContext();
                loadingDialog.dismiss();
                Intent intent1 = new Intent(context, Get_Folder_Activity.class);
                context.startActivity(intent1);
            }
        }
    };

    public class DownloadTask extends AsyncTask<String, String, Object> {

        /**
         * Streams the URL in type[0] to a timestamped .mp4 under the folder_name directory,
         * publishing a percentage after each read of up to 1024 bytes. On success it returns
         * "Downloaded at: " plus the path. On any exception it returns the exact string "Something
         * went wrong", which onPostExecute matches.
         */
        public Object doInBackground(final String... type) {
            String message = null;
            try {
                final URL url = new URL(type[0]);
                final URLConnection connection = url.openConnection();
                connection.connect();
                final int contentLength = connection.getContentLength();
                // The body is read through a second connection opened by openStream; the first
                // connection only supplies the content length.
                final InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(new Date());
                final String folder_main = getResources().getString(R.string.folder_name);
                final String fileName = createTimestampedName() + ".mp4";
                final File cacheDir = new File(PreviewVideoVideoStatusActviity.this.getApplicationContext().getCacheDir(), "Tmp");
                if (!cacheDir.exists()) {
                    cacheDir.mkdir();
                }
                // Gives a file such as
                // /storage/emulated/0/<folder_name>/video_yyyy_MMM_dd_HH_mm_ss.mp4; mkdirs creates
                // the folder if it is absent.
                final File file = new File("/storage/emulated/0/"+folder_main+"/",fileName);
                file.getParentFile().mkdirs();

                // The destination path is recorded before writing begins, so it stays set even if
                // the write then fails.
                AdsManager.downloadedVideo = String.valueOf(file);
                final FileOutputStream fileOutputStream = new FileOutputStream(file);
                final byte[] array = new byte[1024];
                long n = 0L;
                while (true) {
                    final int read = inputStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    n += read;
                    // Percentage of bytes read so far: after 512000 of 1024000 bytes, 512000 * 100
                    // / 1024000 = 50. Because n is a long, the multiply by 100 does not overflow
                    // for large files.
                    final String s2 = ((int)(n * 100L / contentLength))+"";
                    final String[] progress = new String[1];
                    progress[0] = s2;
                    // Goes to onProgressUpdate, which does nothing; the visible progress comes
                    // from the timer thread started in onPreExecute.
                    this.publishProgress(progress);
                    fileOutputStream.write(array, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
                return "Downloaded at: " + file;
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                message = "Something went wrong";
                return message;
            }
        }

        public void onProgressUpdate(final String[] array) {
        }

        public void onPostExecute(final Object o) {
            // After a cancel the dialog is already closed, so nothing else happens.
            if (downloadCancelled) {
                return;
            }
            loadingDialog.dismiss();
            // Matches the exact failure string returned by doInBackground; changing one string
            // means changing the other.
            if ("Something went wrong".equals(o)) {
                Toast.makeText(PreviewVideoVideoStatusActviity.this, (String) o, Toast.LENGTH_LONG).show();
                return;
            }
            // The new task flag is added, and finish closes this preview, so back does not return
            // here.
            final Intent intent = new Intent(PreviewVideoVideoStatusActviity.this, MyStoryActivity.class);
            intent.putExtra("overlay_file", PreviewVideoVideoStatusActviity.this.overlayFile);
            intent.putExtra("watermarkfile", PreviewVideoVideoStatusActviity.this.watermarkFile);
            intent.putExtra("demo_video", "");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }

        public void onPreExecute() {
            super.onPreExecute();
            // This 20 lasts only until the timer thread's first tick sets the bar to 1.
            PreviewVideoVideoStatusActviity.this.progressBar.setProgress(20);

            // Reset so that each download starts the timer from 0.
            PreviewVideoVideoStatusActviity.this.progressCounter = 0;
            // Advances the dialog's progress on a timer, independent of the actual download.
            new Thread(new Runnable() {
                public void run() {
                    // One step every 500 ms, so the bar reaches 100 after about 50 seconds
                    // whatever the real download time. Each update is posted through handler
                    // because views may only be changed on the main thread.
                    while (PreviewVideoVideoStatusActviity.this.progressCounter < 100) {
                        ++PreviewVideoVideoStatusActviity.this.progressCounter;
                        try {
                            Thread.sleep(500L);
                        } catch (InterruptedException ex) {
                            ex.printStackTrace();
                        }
                        PreviewVideoVideoStatusActviity.this.handler.post(new Runnable() {
                            public void run() {
                                PreviewVideoVideoStatusActviity.this.progressBar.setProgress(PreviewVideoVideoStatusActviity.this.progressCounter);

                                PreviewVideoVideoStatusActviity.this.progressText.setText(PreviewVideoVideoStatusActviity.this.progressCounter + " %");
                            }
                        });
                    }
                }
            }).start();
        }

    }


    /**
     * Locale.ENGLISH keeps the month abbreviation in English on every device, giving names such as
     * video_yyyy_MMM_dd_HH_mm_ss with a three-letter month.
     */
    public final String createTimestampedName() {
        return "video_" + new SimpleDateFormat("yyyy_MMM_dd_HH_mm_ss", Locale.ENGLISH).format( new Date() );
    }

    /**
     * Clears the cancel flag, then fetches videoUrl on a new DownloadTask; progressBar and
     * progressText must already be set, because onPreExecute and the timer thread use them.
     */
    public final void startDownload() {
        this.downloadCancelled = false;
        new DownloadTask().execute(videoUrl);
    }

}
