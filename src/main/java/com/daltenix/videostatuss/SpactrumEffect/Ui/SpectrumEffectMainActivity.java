/*
 * Browses effect videos by category, with search, a navigation drawer and ads. When the network is
 * available, onCreate registers SessionCallback and ListLoadCallback under the keys "beat_folder"
 * and "base_beat". Tapping a category calls loadBeats with that item's id, and the response goes
 * to SpectrumCallback. Tapping a video requests a full-screen ad and opens PreviewActivity with
 * that video's fields as extras. Typing in the search box filters videoAdapter.
 */
package com.daltenix.videostatuss.SpactrumEffect.Ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.l;

import c.i.b.b.a.i_2;

import app.ads.AdsManager;
import app.api.ApiService;
import app.click.ItemClickSupport;
import app.model.AppInfo;
import app.network.AltApiClient;
import app.ui.AdManager;
import app.ui.AppSettings;
import app.ui.CategoryListResponse;
import app.ui.VideoListResponse;
import app.video.adapter.VideoAdapter;
import app.spectrum.ui.handlers.DrawerToggle;
import app.spectrum.ui.handlers.ListLoadCallback;
import app.spectrum.ui.handlers.NavigationItemListener;
import app.spectrum.ui.handlers.PanelOpenClickListener;
import app.spectrum.ui.handlers.SessionCallback;
import app.spectrum.ui.handlers.SpectrumCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.daltenix.videostatuss.AdsActivity;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.SpactrumEffect.PreviewActivity;

import d.a.a.a.f_2;

import java.util.ArrayList;
import java.util.List;

public class SpectrumEffectMainActivity extends l {
    /**
     * Read by adapter position in the video click handler, so its order must match the rows
     * videoAdapter shows. It is cleared at the start of each loadBeats.
     */
    public List<VideoListResponse.VideoItem> videoItems = new ArrayList();
    public RecyclerView videoRecycler;
    public RecyclerView categoryRecycler;
    public VideoAdapter videoAdapter;
    public LottieAnimationView animationView;
    public ApiService dataService;
    /**
     * Holds the request from the most recent loadBeats call. Each call replaces it.
     */
    public j.b_2<VideoListResponse> beatRequest;
    public EditText searchEdit;
    /**
     * Indexed by the tapped category row's position, and that item's id is passed to loadBeats, so
     * its order must match the category list.
     */
    public ArrayList<AppInfo> beatItems = new ArrayList();
    public i_2 interstitialAd;
    public ImageView drawerButton;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public static Activity instance;
    public List<CategoryListResponse.CategoryItem> categoryItems;

    public SpectrumEffectMainActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        f_2.a(this, new c.e.a.a_2());

        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.seocnd_acovity);
        instance = this;

        ImageView img_ads = (ImageView) findViewById(R.id.img_ads);
        img_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), AdsActivity.class));
            }
        });
        LinearLayout topAd = (LinearLayout) findViewById(R.id.ll_ads);
        RelativeLayout removeBorder = (RelativeLayout) findViewById(R.id.rl_remove_border);
        AdsManager.loadBanner(getApplicationContext(), topAd, removeBorder);

        animationView = (LottieAnimationView) findViewById(R.id.animationView);
        animationView.setVisibility(View.VISIBLE);

        categoryRecycler = (RecyclerView) findViewById(R.id.categoryRecyclerView);
        videoRecycler = (RecyclerView) findViewById(R.id.categoryVideoRecyclerview);

        FirebaseApp.a(this);
        // When offline, no data is requested and only a toast appears, while the loading animation
        // shown above stays visible.
        if (AdManager.isNetworkAvailable(getApplicationContext())) {
            c.i.c.g.f_2.b().a("beat_folder").a(new SessionCallback(this));
            c.i.c.g.f_2.b().a("base_beat").a(new ListLoadCallback(this));
        } else {
            Toast.makeText(this, "No internet...", Toast.LENGTH_LONG).show();
        }

        ItemClickSupport.getOrCreate(videoRecycler).onItemClickListener = new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, int position, View view) {
                // The ad request is started before the preview opens, so the ad can appear over
                // the new screen once it loads.
                showFullScreenAd();
                Intent intent = new Intent(getApplicationContext(), PreviewActivity.class);
                // PreviewActivity must read these same four extra keys: "Demourl", "overlay_file",
                // "watermarkfile" and "videoUrl".
                intent.putExtra("Demourl", videoItems.get(position).demoVideoUrl);
                intent.putExtra("overlay_file", videoItems.get(position).overlayGg);
                intent.putExtra("watermarkfile", videoItems.get(position).watermark);
                intent.putExtra("videoUrl", videoItems.get(position).videoUrl);
                startActivity(intent);

            }
        };

        ItemClickSupport.getOrCreate(categoryRecycler).onItemClickListener = new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, int position, View view) {
                // The loading animation is shown again for the new category request.
                animationView.setVisibility(View.VISIBLE);
                loadBeats(SpectrumEffectMainActivity.this, beatItems.get(position).id);
            }
        };

        searchEdit = (EditText) findViewById(R.id.serachEdt);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filtering runs on every keystroke. Until videoAdapter is set, typing has no
                // effect.
                if (s != null) {
                    if (videoAdapter != null) {
                        videoAdapter.filter(s.toString());
                    }
                } else
                    Toast.makeText(getApplicationContext(), "Please Try Again...", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setItemTextColor(ColorStateList.valueOf(Color.WHITE));

        drawerButton = (ImageView) findViewById(R.id.drawer);
        drawerButton.setOnClickListener(new PanelOpenClickListener(this));
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));
        b.b.k.b_2 drawerToggle = new DrawerToggle(this, this, drawerLayout, R.string.openDrawer, R.string.closeDrawer);
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.a();
    }

    /**
     * Creates a new ad object on every call, which replaces the previous one. The listener's d
     * callback calls c on the inner object.
     */
    public void showFullScreenAd() {
        interstitialAd = new i_2(this);
        interstitialAd.a(getResources().getString(R.string.lyrical_demo_player_full_admob)); // Admob ads

        c.i.b.b.a.d_2 adRequest = new c.i.b.b.a.d_2.a_2().a();

        interstitialAd.a.a(adRequest.a); // ad request for interstitial ads

        interstitialAd.a(new c.i.b.b.a.b_2() {
            @Override
            public void d() {
                interstitialAd.a.c();
            }
        });
    }

    /**
     * Both the activity's list and the shared AdManager.videoItems are emptied before the request,
     * so the old results are gone while it is pending. Tab "1" asks getSpectrumVideos, and any
     * other value, including an empty one, asks getParticleVideos.
     */
    public static void loadBeats(SpectrumEffectMainActivity spectrum, String name) {

        spectrum.videoItems.clear();
        AdManager.videoItems.clear();

        spectrum.dataService = AltApiClient.getRetrofit().a(ApiService.class);

        if (AppSettings.selectedTab.equals("1")) {
            spectrum.beatRequest = spectrum.dataService.getSpectrumVideos(name);
        } else {
            spectrum.beatRequest = spectrum.dataService.getParticleVideos(name);
        }


        // The call returns at once. The results are handled only in SpectrumCallback.
        spectrum.beatRequest.a(new SpectrumCallback(spectrum));

    }

    @Override
    public void onBackPressed() {
        // When the start-edge drawer check e returns true, back calls b on the drawer and stays on
        // this screen. Otherwise it finishes the activity.
        if (drawerLayout.e(GravityCompat.START)) {
            drawerLayout.b();
            return;
        }
        this.finish();
    }
}
