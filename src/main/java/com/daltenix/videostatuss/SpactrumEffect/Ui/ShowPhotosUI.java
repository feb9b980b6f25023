/*
 * Shows the images of one entry in GetFolderUI.folders as a three-column grid; the entry is picked
 * by the "value" extra. Tapping a photo that is already in ImageStore.selectedImages removes both
 * the entry and its thumbnail. Otherwise, if cropQueue is empty, the path is queued, a thumbnail
 * is added and CropActivity opens with that path. The screen counts queued picks and, on the
 * fifth, may show an interstitial ad. It stores itself in galleryActivity so CropActivity can
 * finish it. It also handles an activity result with request code 69 that carries a file Uri under
 * the uCrop output key.
 */
package com.daltenix.videostatuss.SpactrumEffect.Ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.l;

import c.i.b.b.a.i_2;
import c.l.a.b.e_2;

import app.ImageStore;
import app.media.core.ui.AdCallback;
import app.ui.AdManager;
import app.ui.AppSettings;
import app.spectrum.ui.handlers.PhotoFolderAdapter;
import app.ads.AdsManager;

import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.RoundedImageView;

import d.a.a.a.f_2;

public class ShowPhotosUI extends l {
    public static Activity galleryActivity;
    public ImageView backView;
    public PhotoFolderAdapter photoAdapter;
    public GridView gridView;
    public c.l.a.b.d_2 imageLoader;
    public ImageView doneView;
    public i_2 interstitialAd;
    public int folderIndex;
    public LinearLayout selectedLayout;
    public TextView titleView, countView;
    public int selectedCount = 0;
    public Typeface regularTypeface, lightTypeface;

    /**
     * Acts only on RESULT_OK with a non-null intent. Request codes other than 69 return at once
     * without finishing, and a missing or non-file output Uri also returns early. On success, slot
     * "1" stores the path in AppSettings.imagePath, then the folder screen is finished, cropQueue
     * is emptied and this screen finishes. A cancelled result, a null intent or a thrown exception
     * finishes the folder screen and then this one.
     */
    @SuppressLint("MissingSuperCall")
    public void onActivityResult(int i, int i2, Intent intent) {
        if (intent != null && i2 == RESULT_OK) {
            if (i != 69) {
                return;
            }

            Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (output == null || !output.getScheme().equals("file")) {
                return;
            }

            try {
                if (AppSettings.slot.equals("1")) {

                    AppSettings.imagePath = output.getPath();

                } else if (AppSettings.slot.equals("2") || AppSettings.slot.equals("3") || AppSettings.slot.equals("4") || AppSettings.slot.equals("5") || AppSettings.slot.equals("6") || AppSettings.slot.equals("7") || AppSettings.slot.equals("8")) {

                    String str = output.getPath();

                }
                if (GetFolderUI.firstFolderActivity != null) {
                    GetFolderUI.firstFolderActivity.finish();
                }

                ImageStore.cropQueue.clear();
                finish();
                return;
            } catch (Exception e) {
                Log.e("ERROS - uCrop", output.toString(), e);

                if (GetFolderUI.firstFolderActivity != null) {
                    GetFolderUI.firstFolderActivity.finish();
                }
            }
        } else if (GetFolderUI.firstFolderActivity != null) {
            GetFolderUI.firstFolderActivity.finish();

        }
        finish();
    }

    public void onBackPressed() {
       g.a();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f_2.a(this, new c.e.a.a_2());
        setContentView(R.layout.get_foleder_layout);

        this.selectedLayout = (LinearLayout) findViewById(R.id.addlay);
        // The shared layout is inflated fresh here, so the strip starts empty until onResume fills
        // it.
        this.selectedLayout.removeAllViews();

        galleryActivity = this;
        hideSystemUi();
        LinearLayout ads = (LinearLayout) findViewById(R.id.ll_ads);
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_remove_border);
        AdsManager.loadBanner(getApplicationContext(), ads, rl);
        this.interstitialAd = AdManager.loadInterstitialAd(getApplicationContext());

        // Request the interstitial ad and attach its listener
        AdManager.interstitialAd.a.a(new c.i.b.b.a.d_2.a_2().a().a);
        AdManager.interstitialAd.a(new AdCallback());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Configure the image loader with default display options
        this.imageLoader = c.l.a.b.d_2.a();
        e_2.b_2 configBuilder = new e_2.b_2(this);
        c.l.a.b.c_2.b_2 optionsBuilder = new c.l.a.b.c_2.b_2();
        optionsBuilder.h = true;
        optionsBuilder.i = true;
        optionsBuilder.g = true;
        configBuilder.w = optionsBuilder.a();
        this.imageLoader.a(configBuilder.a());
        this.backView = (ImageView) findViewById(R.id.back);
        this.doneView = (ImageView) findViewById(R.id.clicka_lay);

        this.gridView = (GridView) findViewById(R.id.gv_folder);
        // Defaults to folder 0 when the extra is missing.
        this.folderIndex = getIntent().getIntExtra("value", 0);
        this.photoAdapter = new PhotoFolderAdapter(this, GetFolderUI.folders, this.folderIndex);
        this.gridView.setAdapter(this.photoAdapter);
        this.gridView.setNumColumns(3);
        this.countView = (TextView) findViewById(R.id.listtotal);
        this.titleView = (TextView) findViewById(R.id.title);
        this.titleView.setText(GetFolderUI.folders.get(this.folderIndex).name);
        this.regularTypeface = Typeface.createFromAsset(getAssets(), "Montserrat-Regular_0.otf");
        this.lightTypeface = Typeface.createFromAsset(getAssets(), "Montserrat-Light_0.otf");
        this.titleView.setTypeface(this.regularTypeface);
        this.titleView.setTextSize(18.0f);
        this.countView.setTypeface(this.lightTypeface);

        // These listeners run only after the adapter and folderIndex are set above, since the tap
        // handler reads both.
        this.gridView.setOnItemClickListener(new PhotoItemClickListener());
        this.doneView.setOnClickListener(new DoneClickListener());
        this.backView.setOnClickListener(new BackClickListener());
        setupBackButton();

    }

    public class BackClickListener implements View.OnClickListener {
        public void onClick(View view) {
            onBackPressed();
        }
    }

    /**
     * A match removes the list entry and the strip child at the same index, which relies on the
     * strip order matching the selectedImages order (see onResume).
     */
    public class PhotoItemClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
            String str = GetFolderUI.folders.get(ShowPhotosUI.this.folderIndex).images.get(position);
            boolean removed = false;
            for (int i = 0; i < ImageStore.selectedImages.size(); i++) {
                if (ImageStore.selectedImages.get(i).equals(GetFolderUI.folders.get(ShowPhotosUI.this.folderIndex).images.get(position))) {
                    removed = true;
                    ImageStore.selectedImages.remove(i);
                    ShowPhotosUI.this.selectedLayout.removeViewAt(i);
                    ShowPhotosUI.this.countView.setText("(Images" + ImageStore.selectedImages.size() + ")");
                }
            }
            if (!removed) {
                // The queue holds at most one path. While a path is queued, further taps show "Max
                // 1 Images"; CropActivity empties the queue after a save, and GetFolderUI empties
                // it on a folder tap.
                if (ImageStore.cropQueue.size() < 1) {
                    ImageStore.cropQueue.add(0, str);
                    ShowPhotosUI.this.selectedCount++;
                    // selectedCount belongs to this instance and only increases, so this branch
                    // runs at most once per screen, on the fifth queued pick, and only when the ad
                    // object's own check also passes.
                    if (ShowPhotosUI.this.selectedCount == 5 && ShowPhotosUI.this.interstitialAd.a()) {
                        if (AdManager.interstitialAd != null && AdManager.interstitialAd.a()) {
                            AdManager.interstitialAd.a.c();
                        }
                        // Load a fresh interstitial once the current one is closed
                        ShowPhotosUI.this.interstitialAd.a(new c.i.b.b.a.b_2() {
                            public void a() {
                                ShowPhotosUI.this.interstitialAd.a.a(new c.i.b.b.a.d_2.a_2().a().a);
                            }
                        });
                    }
                    ShowPhotosUI.this.addSelectedThumbnail(str);
                    if(ImageStore.cropQueue.size() > 0){
                        // The path just inserted at index 0 is passed as the "Path" extra, which
                        // CropActivity reads.
                        Intent intent = new Intent(ShowPhotosUI.this.getApplicationContext(), CropActivity.class);
                        intent.putExtra("Path", ImageStore.cropQueue.get(0));
                        ShowPhotosUI.this.startActivity(intent);
                    }
                } else {
                    Toast.makeText(ShowPhotosUI.this, "Max 1 Images", Toast.LENGTH_SHORT).show();
                }
            }
            // Runs on every tap, whether it removed, queued or refused a pick.
            ShowPhotosUI.this.photoAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Thumbnails are inserted at the front of the strip, and closing one also refreshes the photo
     * grid. The count label shows the size of selectedImages, not of cropQueue.
     */
    public void addSelectedThumbnail(String str) {
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.add_trail_layout, null, false);
        RoundedImageView icon = inflate.findViewById(R.id.imgtrail);
        ImageView clo = inflate.findViewById(R.id.closetrail);
        c.l.a.b.d_2.a().a("file:///" + str, icon, new c.l.a.b.c_2.b_2().a());
        int i = getResources().getDisplayMetrics().widthPixels;
        icon.setCornerRadius((float) ((i * 25) / 1080));
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int i2 = getResources().getDisplayMetrics().widthPixels;
        int i3 = getResources().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((i2 * 60) / 1080, (i3 * 60) / 1920);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        clo.setLayoutParams(layoutParams);
        clo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ImageStore.selectedImages.remove(ShowPhotosUI.this.selectedLayout.indexOfChild(inflate));
                ShowPhotosUI.this.photoAdapter.notifyDataSetChanged();
                ShowPhotosUI.this.countView.setText("(Images" + ImageStore.selectedImages.size() + ")");
                ShowPhotosUI.this.selectedLayout.removeView(inflate);
            }
        });

        this.selectedLayout.addView(inflate, 0);
        this.countView.setText("(Images" + ImageStore.selectedImages.size() + ")");
    }

    /**
     * Adding selectedImages in reverse, each at index 0, keeps strip indexes equal to list
     * indexes: [a, b, c] is added as c, then b, then a, which gives the strip a, b, c.
     */
    public void onResume() {
        this.selectedLayout.removeAllViews();

        this.countView.setText("(Images" + ImageStore.selectedImages.size() + ")");
        for (int size = ImageStore.selectedImages.size() - 1; size >= 0; size--) {
            addSelectedThumbnail(ImageStore.selectedImages.get(size));
        }

        super.onResume();
    }

    public class DoneClickListener implements View.OnClickListener {
        /**
         * Tapping done has no effect on this screen.
         */
        public void onClick(View view) {

        }
    }

    public void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Uses the same scaling as the folder screen: on a 1080x1920 screen the back button is 70x70
     * px with a 40 px left margin.
     */
    public void setupBackButton() {

        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((w * 70) / 1080, (h * 70) / 1920);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins((w * 40) / 1080, 0, 0, 0);
        this.backView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams((w * 75) / 1080, (h * 75) / 1920);
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;

    }
}
