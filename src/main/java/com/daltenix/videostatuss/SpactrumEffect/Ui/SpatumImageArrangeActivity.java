/*
 * Lets the user pick up to eight images while a demo video plays, then turns the picks into
 * 1280x720 JPEG files for the video-creation screen. onCreate binds each slot view to its click
 * handler, hides slots 2 to 8 and starts the demo video from the "demo_video" extra. onResume
 * reloads that video, appends AppSettings.imagePath to the shared ImageStore.selectedImages list
 * when it is non-empty, and shows the image for the slot named by AppSettings.slot.
 * saveResizedImages reads the same shared list, writes each image to getImagesDirectory, registers
 * every path with MyApplication and opens SpactumEffectCreateVideoUI.
 */
package com.daltenix.videostatuss.SpactrumEffect.Ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import b.b.k.l;

import c.f.a.a.k.d_2;

import app.ImageStore;
import app.ads.AdsManager;
import app.image.ImageModel;
import app.ui.AppSettings;
import app.spectrum.ui.handlers.ActivityActionClickListener;
import app.spectrum.ui.handlers.FinishClickListener;
import app.spectrum.ui.handlers.Mode2ClickListener;
import app.spectrum.ui.handlers.Mode3ClickListener;
import app.spectrum.ui.handlers.Mode4ClickListener;
import app.spectrum.ui.handlers.Mode5ClickListener;
import app.spectrum.ui.handlers.Mode6ClickListener;
import app.spectrum.ui.handlers.Mode7ClickListener;
import app.spectrum.ui.handlers.Mode8ClickListener;
import app.spectrum.ui.handlers.OpenFolderClickListener;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.SpactrumEffect.SpactumEffectCreateVideoUI;
import com.daltenix.videostatuss.videores.MyApplication;

import d.a.a.a.f_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SpatumImageArrangeActivity extends l implements d_2 {

    /**
     * Static, so it outlives this instance; set from the "demo_video" extra in onCreate and parsed
     * again on every onResume.
     */
    public static String demoVideoUrl;
    /**
     * Static reference to the most recently created instance of this screen.
     */
    public static Activity instance;
    /**
     * Path of the last ImageModel registered by saveResizedImages, which is always the
     * highest-numbered IMG_ file.
     */
    public static String lastImagePath;
    /**
     * Together with currentWindow and playbackPosition, this is restored from the saved bundle in
     * onCreate and written back in onSaveInstanceState under matching keys.
     */
    public boolean playWhenReady;
    public int currentWindow;
    public long playbackPosition;
    public ImageView img_click_1;
    public VideoView videoView;
    public RelativeLayout rl_click_2, rl_click_3, rl_click_4, rl_click_5, rl_click_6, rl_click_7, rl_click_8;
    public ImageView img_click_2, img_click_3, img_click_4, img_click_5, img_click_6, img_click_7, img_click_8, clickButton, backButton;
    public MyApplication myApplication;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f_2.a(this, new c.e.a.a_2());

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.image_arrange_layout);
        hideSystemUi();

        LinearLayout topAd = (LinearLayout) findViewById(R.id.native_ad_container);
        RelativeLayout removeBorder = (RelativeLayout) findViewById(R.id.rl_remove_border);
        AdsManager.loadBanner(getApplicationContext(), topAd, removeBorder);

        demoVideoUrl = getIntent().getStringExtra("demo_video");


        videoView = (VideoView) findViewById(R.id.video_view_medio);


        // The listener is set before the URI so that the prepared callback reaches onPrepared.
        videoView.setOnPreparedListener(this);
        videoView.setVideoURI(Uri.parse(demoVideoUrl));


        instance = this;
        myApplication = MyApplication.instance;

        img_click_1 = (ImageView) findViewById(R.id.img_click_1);

        img_click_2 = (ImageView) findViewById(R.id.img_click_2);
        img_click_3 = (ImageView) findViewById(R.id.img_click_3);
        img_click_4 = (ImageView) findViewById(R.id.img_click_4);
        img_click_5 = (ImageView) findViewById(R.id.img_click_5);
        img_click_6 = (ImageView) findViewById(R.id.img_click_6);
        img_click_7 = (ImageView) findViewById(R.id.img_click_7);
        img_click_8 = (ImageView) findViewById(R.id.img_click_8);

        // Only slot 1 starts out visible. The image views and their containers (from rl_click_2
        // on) for slots 2 to 8 are all hidden.
        img_click_2.setVisibility(View.GONE);
        img_click_3.setVisibility(View.GONE);
        img_click_4.setVisibility(View.GONE);
        img_click_5.setVisibility(View.GONE);
        img_click_6.setVisibility(View.GONE);
        img_click_7.setVisibility(View.GONE);
        img_click_8.setVisibility(View.GONE);


        clickButton = (ImageView) findViewById(R.id.clicka_lay);
        backButton = (ImageView) findViewById(R.id.back);

        clickButton.setOnClickListener(new ActivityActionClickListener(this));

        backButton.setOnClickListener(new FinishClickListener(this));

        if (getIntent().getStringExtra("overlay_file") != null) {
            if (getIntent().getStringExtra("watermarkfile") != null) {
                getIntent().getStringExtra("overlay_file");
                getIntent().getStringExtra("watermarkfile");
            }
        }

        img_click_1.setOnClickListener(new OpenFolderClickListener(this));

        img_click_2.setOnClickListener(new Mode2ClickListener(this));

        img_click_3.setOnClickListener(new Mode3ClickListener(this));

        img_click_4.setOnClickListener(new Mode4ClickListener(this));

        img_click_5.setOnClickListener(new Mode5ClickListener(this));

        img_click_6.setOnClickListener(new Mode6ClickListener(this));

        img_click_7.setOnClickListener(new Mode7ClickListener(this));

        img_click_8.setOnClickListener(new Mode8ClickListener(this));

        // A fresh start plays from the beginning. A recreated activity takes the three values
        // stored by onSaveInstanceState.
        if (bundle == null) {
            this.playWhenReady = true;
            this.currentWindow = 0;
            this.playbackPosition = 0;
        } else {
            this.playWhenReady = bundle.getBoolean("play_when_ready");
            this.currentWindow = bundle.getInt("window");
            this.playbackPosition = bundle.getLong("position");
        }
        rl_click_2 = (RelativeLayout) findViewById(R.id.rl_click_2);
        rl_click_3 = (RelativeLayout) findViewById(R.id.rl_click_3);
        rl_click_4 = (RelativeLayout) findViewById(R.id.rl_click_4);
        rl_click_5 = (RelativeLayout) findViewById(R.id.rl_click_5);
        rl_click_6 = (RelativeLayout) findViewById(R.id.rl_click_6);
        rl_click_7 = (RelativeLayout) findViewById(R.id.rl_click_7);
        rl_click_8 = (RelativeLayout) findViewById(R.id.rl_click_8);
        rl_click_2.setVisibility(View.GONE);
        rl_click_3.setVisibility(View.GONE);
        rl_click_4.setVisibility(View.GONE);
        rl_click_5.setVisibility(View.GONE);
        rl_click_6.setVisibility(View.GONE);
        rl_click_7.setVisibility(View.GONE);
        rl_click_8.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no image is selected. Otherwise it makes two passes. The first loads,
     * scales and saves each image, and any load or write failure shows a toast and returns before
     * any image is registered or the next screen opens. Files already written by that point stay
     * on disk. The second pass registers the saved files in list order.
     */
    public final void saveResizedImages() {
        if (ImageStore.selectedImages.size() > 0) {


            for (int i = 0; i < ImageStore.selectedImages.size(); i++) {
                Bitmap bitmap = ImageStore.loadImage(ImageStore.selectedImages.get(i));
                if (bitmap == null) {
                    Toast.makeText(this, "Please try again..", Toast.LENGTH_SHORT).show();
                    return;
                }
                BitmapFactory.decodeFile(ImageStore.selectedImages.get(i));
                // The stretch to 1280x720 ignores the aspect ratio. A 4000x3000 photo becomes
                // 1280x720 with factors 0.32 and 0.24.
                Bitmap scaleBitmap = scaleBitmap(bitmap, 1280, 720);
                cropBitmapToFill(BitmapFactory.decodeResource(getResources(), R.drawable.trans_parent), 1280, 720);

                if (bitmap != scaleBitmap) {
                    bitmap.recycle();
                }

                //save
                String str = String.format("%03d", i);
                File imagesFolder = getImagesDirectory(this);
                String outputName = "IMG_" + str + ".jpg";
                File outFile = new File(imagesFolder, outputName);

                String absolutePath = outFile.getAbsolutePath();

                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(outFile);
                    // Quality 100 is the highest JPEG setting. The scaled bitmap is written at its
                    // full 1280x720 size.
                    scaleBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    Log.e("After compress", "" + new File(imagesFolder, outputName).length());
                } catch (IOException e) {
                    // a failed save stops the video: it would miss this image
                    Toast.makeText(this, "Please try again..", Toast.LENGTH_SHORT).show();
                    return;
                }

                String.format("%03d", i);

                onRenderDone();


            }

            // The paths are rebuilt with the same "IMG_" + %03d + ".jpg" pattern as the save loop.
            // If either place changes, the other must change too, or the models will point at
            // missing files.
            for (int i = 0; i < ImageStore.selectedImages.size(); i++) {

                ImageModel imageModel = new ImageModel();
                imageModel.imagePath = getImagesDirectory(this) + "/IMG_" + String.format("%03d", i) + ".jpg";
                myApplication.addImage(imageModel);
                lastImagePath = imageModel.imagePath;
            }


            Environment.getExternalStorageDirectory().toString();




            // The action button is hidden before the next screen starts.
            clickButton.setVisibility(View.GONE);


            startActivity(new Intent(this, SpactumEffectCreateVideoUI.class));


        }
    }

    /**
     * Builds the folder from the external storage root plus AdsManager.downloadFolder plus
     * "/Images". downloadFolder is appended as it stands, so any separator before it must come
     * from its own value. The mkdirs result is not checked, so a folder that cannot be created
     * only shows up later as a FileOutputStream failure.
     */
    public static File getImagesDirectory(Context context) {

        StringBuilder sb = new StringBuilder();
        String root = Environment.getExternalStorageDirectory().toString();
        context.getString(R.string.app_name);
        sb.append(AdsManager.downloadFolder);
        sb.append("/Images");
        File file = new File(root, sb.toString());
        file.mkdirs();
        file.exists();

        return file;
    }

    /**
     * Scales x and y on their own to hit the exact size. When createBitmap returns a new bitmap,
     * the input is recycled, so callers must not draw it afterwards. An input that is already
     * 1280x720 can come back as the same object and is then left alone.
     */
    public Bitmap scaleBitmap(Bitmap originalBitmap, int newWidth, int newHeight) {
        int width = originalBitmap.getWidth();
        int height = originalBitmap.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);

        // CREATE A NEW BITMAP FROM THE ORIGINAL USING THE MATRIX TRANSFORMATION
        Bitmap resizedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, false);
        if (resizedBitmap != originalBitmap) {
            originalBitmap.recycle();
        }
        return resizedBitmap;
    }

    /**
     * Picks the larger of two scale ratios so the drawn image covers the whole output, then
     * centers it. Negative offsets crop equal amounts from both sides. The output bitmap is
     * newHeight wide and newWidth tall. For example, a 100x100 source with (1280, 720) gives ratio
     * max(7.2, 12.8) = 12.8 and a 1280x1280 draw at left -280, top 0 on a 720x1280 bitmap. The
     * input is not recycled.
     */
    public Bitmap cropBitmapToFill(Bitmap originalBitmap, int newWidth, int newHeight) {
        int w = originalBitmap.getWidth();
        int h = originalBitmap.getHeight();
        float ratio = Math.max((float) newHeight / w, (float) newWidth / h);
        float scaledWidth = ratio * w;
        float scaledHeight = ratio * h;
        float left = (newHeight - scaledWidth) / 2;
        float top = (newWidth - scaledHeight) / 2;
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        Bitmap croppedBitmap = Bitmap.createBitmap(newHeight, newWidth, originalBitmap.getConfig());
        Canvas canvas = new Canvas(croppedBitmap);
        // A null source rectangle draws the whole input, and a null paint uses default drawing.
        canvas.drawBitmap(originalBitmap, null, targetRect, null);

        return croppedBitmap;
    }


    public final void onRenderDone() {
    }

    @Override
    public void onPause() {
        super.onPause();
        this.videoView.c();
    }

    /**
     * Runs when the video view reports its source prepared, through the listener set before each
     * setVideoURI.
     */
    @Override
    public void onPrepared() {
        this.videoView.f();
    }

    /**
     * The demo source is set again on every resume, so returning from another screen reloads the
     * video.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.videoView.setOnPreparedListener(this);
        this.videoView.setVideoURI(Uri.parse(demoVideoUrl));

        // The path is appended on each resume where it is non-empty, and nothing here clears it.
        // The list can therefore hold the same path more than once.
        if (!AppSettings.imagePath.equals("")) {
            ImageStore.selectedImages.add(AppSettings.imagePath);
        }

        // Slot n shows list index n-1, but only when the list has at least n entries. For example,
        // slot "3" with two entries returns and leaves the view unchanged. The image shown is the
        // one at that index, not necessarily the path just appended.
        if (AppSettings.slot.equals("1")) {

            if (!(ImageStore.selectedImages.size() > 0)) return;

            img_click_1.setImageBitmap(BitmapFactory.decodeFile(ImageStore.selectedImages.get(0)));

        } else if (AppSettings.slot.equals("2")) {

            if (!(ImageStore.selectedImages.size() > 1)) return;

            img_click_2.setImageBitmap(BitmapFactory.decodeFile(ImageStore.selectedImages.get(1)));

        } else if (AppSettings.slot.equals("3")) {

            if (!(ImageStore.selectedImages.size() > 2)) return;

            img_click_3.setImageBitmap(BitmapFactory.decodeFile(ImageStore.selectedImages.get(2)));

        } else if (AppSettings.slot.equals("4")) {

            if (!(ImageStore.selectedImages.size() > 3)) return;

            img_click_4.setImageBitmap(BitmapFactory.decodeFile(ImageStore.selectedImages.get(3)));

        } else if (AppSettings.slot.equals("5")) {

            if (!(ImageStore.selectedImages.size() > 4)) return;

            img_click_5.setImageBitmap(BitmapFactory.decodeFile(ImageStore.selectedImages.get(4)));

        } else if (AppSettings.slot.equals("6")) {

            if (!(ImageStore.selectedImages.size() > 5)) return;

            img_click_6.setImageBitmap(BitmapFactory.decodeFile(ImageStore.selectedImages.get(5)));


        } else if (AppSettings.slot.equals("7")) {

            if (!(ImageStore.selectedImages.size() > 6)) return;

            img_click_7.setImageBitmap(BitmapFactory.decodeFile(ImageStore.selectedImages.get(6)));

        } else if (AppSettings.slot.equals("8")) {

            if (!(ImageStore.selectedImages.size() > 7)) return;

            img_click_8.setImageBitmap(BitmapFactory.decodeFile(ImageStore.selectedImages.get(7)));

        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // These keys must match the ones read back in onCreate.
        bundle.putBoolean("play_when_ready", playWhenReady);
        bundle.putInt("window", currentWindow);
        bundle.putLong("position", playbackPosition);
        super.onSaveInstanceState(bundle);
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
        // With sticky immersive mode, a swipe shows the navigation bar only briefly before it
        // hides again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


    /**
     * Requests a full-screen ad with the placement id from resources and shows it as soon as it
     * loads. Load errors are ignored, so nothing appears when loading fails.
     */
    public void loadInterstitialAd() {
        final InterstitialAd interstitial = new InterstitialAd(this, getResources().getString(R.string.video_rendaring_banner_fb));
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The show call is guarded by isAdLoaded, so it only runs for an ad that has
                // finished loading.
                if (interstitial != null && interstitial.isAdLoaded()) {
                    interstitial.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad arg0) {
            }
        });
        interstitial.loadAd();
    }


}
