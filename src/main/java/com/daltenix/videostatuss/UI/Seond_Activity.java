/*
 * Main list screen: it sets up immersive fullscreen, a side drawer, banner and interstitial ads, a
 * search box and two recycler views of categories and videos. When the network is available,
 * onCreate requests the "folder_name" and "base_url" values and hands the results to
 * FolderNameReceiver and StorageResultListener; without a network, only a toast appears.
 * loadCategoryVideos fetches a category's videos through Retrofit using baseUrl, and
 * StoryListCallback receives the reply, while typing in the search box filters videoAdapter.
 * Clicks on the two lists go to VideoItemClickListener and PreviewClickListener, each of which is
 * given this activity.
 */
package com.daltenix.videostatuss.UI;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.l;

import c.c.a.f_2;
import c.i.b.b.a.d_2;
import c.i.b.b.a.i_2;

import app.ads.AdsManager;
import app.api.ApiService;
import app.click.ItemClickSupport;
import app.media.list.StoryAdapter;
import app.model.AppInfo;
import app.network.ApiClient;
import app.ui.AdManager;
import app.ui.callbacks.FolderNameReceiver;
import app.ui.callbacks.NavigationItemListener;
import app.ui.callbacks.PreviewClickListener;
import app.ui.callbacks.SideDrawerToggle;
import app.ui.callbacks.StoryListCallback;
import app.ui.callbacks.StorageResultListener;
import app.ui.callbacks.VideoItemClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.daltenix.videostatuss.AdsActivity;
import com.daltenix.videostatuss.R;

import java.util.ArrayList;

public class Seond_Activity extends l {

    /**
     * Static reference to the most recently created instance, set in onCreate.
     */
    public static Activity instance;
    public int previewClickCount = 0;
    public int categoryClickCount = 0;
    /**
     * Must hold a value before loadCategoryVideos runs, since it becomes ApiClient's base URL.
     */
    public String baseUrl;
    /**
     * Null until it is assigned outside onCreate; the search watcher skips filtering while it is
     * null.
     */
    public StoryAdapter videoAdapter;
    public ArrayList<AppInfo> items = new ArrayList<>();
    public RecyclerView categoryRecyclerView, videoRecyclerView;
    public DrawerLayout drawer;
    public NavigationView nav_viewmenu;
    public ImageView btndrawer;
    public LottieAnimationView animationView;
    public EditText searchEdt;
    public i_2 categoryInterstitial;
    /**
     * Holds Build.VERSION.SDK_INT once enableImmersiveMode has run, and 0 before that.
     */
    public int sdk;
    public i_2 interstitialAd;
    public f_2 progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.a.a.a.f_2.a(this, new c.e.a.a_2());
        setContentView(R.layout.seocnd_acovity);
        // Runs early so that sdk is stored before onWindowFocusChanged reads it.
        enableImmersiveMode();
        animationView = findViewById(R.id.animationView);
        animationView.setVisibility(View.VISIBLE);
        instance = this;

        drawer = findViewById(R.id.drawerlayout);
        nav_viewmenu = findViewById(R.id.nav_view);
        nav_viewmenu.setItemTextColor(ColorStateList.valueOf(Color.WHITE));
        ImageView btnadd = findViewById(R.id.img_ads);
        btnadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AdsActivity.class));

            }
        });

        categoryRecyclerView = findViewById(R.id.categoryRecyclerView);
        videoRecyclerView = findViewById(R.id.categoryVideoRecyclerview);
        btndrawer = findViewById(R.id.drawer);

        btndrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.f(Gravity.LEFT);
            }
        });

        LinearLayout banner = findViewById(R.id.ll_ads);
        RelativeLayout removeBanner_view = findViewById(R.id.rl_remove_border);
        AdsManager.loadBanner(getApplicationContext(), banner, removeBanner_view);

        categoryInterstitial = AdsManager.createInterstitial(getApplicationContext());
        AdsManager.loadInterstitial();

        searchEdt = findViewById(R.id.serachEdt);

        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on each keystroke using the full current text.
                if (videoAdapter != null) {
                    videoAdapter.filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        nav_viewmenu.setNavigationItemSelectedListener(new NavigationItemListener(this));

        b.b.k.b_2 drawerToggle = new SideDrawerToggle(this, this, drawer, R.string.openDrawer, R.string.closeDrawer);

        drawer.setDrawerListener(drawerToggle);
        drawerToggle.a();
        FirebaseApp.a(this);

        progressDialog = new f_2(this, "Processing", 1);
        if (AdManager.isNetworkAvailable(getApplicationContext())) {
            c.i.c.g.f_2.b().a("folder_name").a(new FolderNameReceiver(Seond_Activity.this));
            c.i.c.g.f_2.b().a("base_url").a(new StorageResultListener(this));
        } else {
            Toast.makeText(Seond_Activity.this, "No internet...", Toast.LENGTH_LONG).show();
        }

        // Category clicks and video clicks get separate listeners, each built with this activity.
        ItemClickSupport.getOrCreate(categoryRecyclerView).onItemClickListener = new VideoItemClickListener(this);
        ItemClickSupport.getOrCreate(videoRecyclerView).onItemClickListener = new PreviewClickListener(this);
    }

    /**
     * Each call replaces interstitialAd with a new instance, sets the video_status_full_admob
     * string from resources, passes in a freshly built request, and then attaches the callback
     * whose d() calls interstitialAd.a.c().
     */
    public void loadInterstitialAd() {
        interstitialAd = new i_2(Seond_Activity.this);

        interstitialAd.a(getResources().getString(R.string.video_status_full_admob));

        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);

        interstitialAd.a(new c.i.b.b.a.b_2() {
            @Override
            public void d() {
                interstitialAd.a.c();
            }
        });
    }

    /**
     * Constant folder name; every call returns the same value.
     */
    public static String getTempFolder() {
        return "tmps";
    }

    /**
     * Replaces AdsManager.videos with a new empty list and shows the loading animation before the
     * request, so old items are cleared while it runs. baseUrl is copied into ApiClient.apiBaseUrl
     * before getRetrofit is called, so the request uses it, and index is passed to getVideos.
     */
    public void loadCategoryVideos(String index) {
        AdsManager.videos = new ArrayList<>();
        ApiClient.apiBaseUrl = baseUrl;
        animationView.setVisibility(View.VISIBLE);
        ApiClient.getRetrofit().a(ApiService.class).getVideos(index).enqueue(new StoryListCallback(this));

    }

    @Override
    public void onBackPressed() {

        // When drawer.e is true for the start edge, back calls drawer.b instead of leaving;
        // otherwise the activity finishes.
        if (drawer.e(GravityCompat.START)) {
            drawer.b();
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is matched, and its results are read only when at least one is
        // present.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0) {
                    int readResult = grantResults[0];
                    int writeResult = grantResults[1];
                }
                return;
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the same flags whenever the window regains focus, once sdk has been stored by
        // enableImmersiveMode.
        if (sdk >= Build.VERSION_CODES.KITKAT && hasFocus) {
            this.getWindow().getDecorView().setSystemUiVisibility(5894);
        }

    }

    /**
     * True only when both the read and the write external storage permissions are granted.
     */
    public boolean hasStoragePermissions() {
        return b.h.f.a_2.a(this.getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && b.h.f.a_2.a(this.getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }


    public void enableImmersiveMode() {
        this.sdk = Build.VERSION.SDK_INT;
        if (this.sdk >= Build.VERSION_CODES.KITKAT) {
            // Sticky immersive mode: hide status and navigation bars
            this.getWindow().getDecorView().setSystemUiVisibility(5894);
            View decor = this.getWindow().getDecorView();
            decor.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visability) {
                    // When the fullscreen bit has been cleared, the same flags are set again on
                    // the decor view.
                    if ((visability & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decor.setSystemUiVisibility(5894);
                    }

                }
            });
        }

    }

}
