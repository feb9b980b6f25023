/*
 * Shows status-video categories and the videos of one category. onCreate sets up ads, the loading
 * animation and both lists' click listeners, then, only when the network check passes, asks
 * Firebase for "folder_name" and "base_url" through two listener objects. loadStatuses fetches the
 * categories from baseUrl and opens the first kept one through loadCategoryVideos, which empties
 * the shared video lists and hands the answer to StatusLoadCallback.
 */
package com.daltenix.videostatuss.UI;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.l;

import c.c.a.f_2;
import c.i.b.b.a.i_2;

import app.ads.AdsManager;
import app.api.ApiService;
import app.click.ItemClickSupport;
import app.media.list.StoryAdapter;
import app.model.AppInfo;
import app.model.CategoryResponse;
import app.model.MediaListener;
import app.network.ApiClient;
import app.ui.AdManager;
import app.ui.callbacks.AdsOpenClickListener;
import app.ui.callbacks.CloseActivityClickListener;
import app.ui.callbacks.StatusFilterListener;
import app.ui.callbacks.StatusFolderReceiver;
import app.ui.callbacks.StatusItemClickListener;
import app.ui.callbacks.StatusLoadCallback;
import app.ui.callbacks.StatusPreviewClickListener;
import app.video.adapter.CategoryAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.FirebaseApp;
import com.daltenix.videostatuss.R;

import java.util.ArrayList;
import java.util.List;

// Video status: the categories and their status videos, to watch and download.
public class Vid_Statu_Activity extends l {

    /**
     * Static, so the video list is shared beyond this screen and lives on after it;
     * loadCategoryVideos empties it before each load.
     */
    public static final List<MediaListener> videoList = new ArrayList<>();
    public String baseUrl;
    public int categoryClickCount = 0;
    public int previewClickCount = 0;
    public ArrayList<AppInfo> items = new ArrayList<>();
    public RecyclerView categoryRecyclerView, recyclerView;
    public LottieAnimationView loadingView;
    public StoryAdapter adapter;
    public f_2 progressDialog;
    public i_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d.a.a.a.f_2.a(this, new c.e.a.a_2());
        setContentView(R.layout.seocnd_acovity);
        loadingView = findViewById(R.id.animationView);
        // The animation shows from the start and is hidden when the categories request answers,
        // either way.
        loadingView.setVisibility(View.VISIBLE);
        categoryRecyclerView = findViewById(R.id.categoryRecyclerView);
        recyclerView = findViewById(R.id.categoryVideoRecyclerview);
        findViewById(R.id.img_ads).setOnClickListener(new AdsOpenClickListener(this));
        ImageView backButton = findViewById(R.id.drawer);
        backButton.setOnClickListener(new CloseActivityClickListener(this));
        // here the list layout's menu button closes the screen: it says so
        backButton.setContentDescription("Back");
        backButton.setImageResource(R.drawable.btn_back);
        AdsManager.loadBanner(getApplicationContext(), findViewById(R.id.ll_ads), findViewById(R.id.rl_remove_border));
        // The interstitial is created before loadInterstitial, which loads the ad kept in
        // AdsManager.interstitial.
        interstitialAd = AdsManager.createInterstitial(getApplicationContext());
        AdsManager.loadInterstitial();
        progressDialog = new f_2(this, "Processing", 1);
        FirebaseApp.a(this);
        // Without a network neither Firebase value is asked for, and the loading animation keeps
        // showing.
        if (AdManager.isNetworkAvailable(getApplicationContext())) {
            c.i.c.g.f_2.b().a("folder_name").a(new StatusFolderReceiver(this));
            c.i.c.g.f_2.b().a("base_url").a(new StatusFilterListener(this));
        } else {
            Toast.makeText(this, "No internet...", Toast.LENGTH_LONG).show();
        }
        ItemClickSupport.getOrCreate(categoryRecyclerView).onItemClickListener = new StatusItemClickListener(this);
        ItemClickSupport.getOrCreate(recyclerView).onItemClickListener = new StatusPreviewClickListener(this);
    }

    public static String getTempFolder() {
        return "tmps";
    }

    // Loads the categories from the server at baseUrl, then the first category's videos.
    public void loadStatuses() {
        ApiClient.apiBaseUrl = baseUrl;
        ApiClient.getRetrofit().a(ApiService.class).getCategories().a(new j.d_2<CategoryResponse>() {
            @Override
            public void a(j.b_2<CategoryResponse> call, j.n<CategoryResponse> response) {
                loadingView.setVisibility(View.GONE);
                if (response.a != null) {
                    // The list is emptied first so a second load replaces the categories instead
                    // of adding to them.
                    items.clear();
                    for (CategoryResponse.Category category : response.a.result) {
                        // Only categories whose status is exactly "yes" are kept; statuses no,
                        // yes, yes keep the last two, and the second of the three becomes the
                        // first shown.
                        if ("yes".equals(category.status)) {
                            items.add(new AppInfo(category.categoryId, category.categoryName, category.categoryImage));
                        }
                    }
                    categoryRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, RecyclerView.HORIZONTAL, false));
                    categoryRecyclerView.setAdapter(new CategoryAdapter(getApplicationContext(), items));
                    // The first kept category loads at once; when none is kept, no video request
                    // is made and the animation stays hidden.
                    if (items.size() > 0) {
                        loadCategoryVideos(items.get(0).id);
                    }
                }
            }

            @Override
            public void a(j.b_2<CategoryResponse> call, Throwable t) {
                // A failed request only hides the animation; the lists keep what they had.
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    public void loadCategoryVideos(String category) {
        videoList.clear();
        // AdsManager.videos gets a new list rather than being cleared, so anything still holding
        // the old list keeps its old contents.
        AdsManager.videos = new ArrayList<>();
        loadingView.setVisibility(View.VISIBLE);
        ApiClient.getRetrofit().a(ApiService.class).getVideos(category).a(new StatusLoadCallback(this));
    }
}
