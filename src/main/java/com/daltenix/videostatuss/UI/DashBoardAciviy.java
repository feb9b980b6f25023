/*
 * Runs the app's home dashboard: onCreate builds and requests a native ad, attaches a
 * click-listener object holding this activity to each tile and icon, and, when a network is
 * available, registers two listeners on the "beat_folder" and "base_beat" Firebase references.
 * Screen navigation goes requestStoragePermission → (runtime grant with code 786 via
 * onRequestPermissionsResult, or directly below API 23) → openNextScreen, which empties the work
 * folder and picks the target activity from nextScreenKey. populateNativeAdView binds a loaded
 * native ad's assets into a UnifiedNativeAdView. loadInterstitialAd builds a fresh interstitial in
 * the interstitialAd field.
 */
package com.daltenix.videostatuss.UI;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.l;
import b.t.w;

import c.i.b.b.a.d_2;
import c.i.b.b.a.i_2;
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

import app.ads.AdsManager;
import app.api.ApiService;
import app.network.AltApiClient;
import app.ui.AdManager;
import app.ui.CategoryListResponse;
import app.ui.callbacks.AdClosedListener;
import app.ui.callbacks.EmptyAuthListener;
import app.ui.callbacks.FilterOneClickListener;
import app.ui.callbacks.GamClickListener;
import app.ui.callbacks.GalleryClickListener;
import app.ui.callbacks.MaxClickListener;
import app.ui.callbacks.NativeAdLoader;
import app.ui.callbacks.RateClickListener;
import app.ui.callbacks.TabFourClickListener;
import app.ui.callbacks.TabOneClickListener;
import app.ui.callbacks.TabThreeClickListener;
import app.ui.callbacks.TabTwoClickListener;
import app.ui.callbacks.TokenReceiver;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.FirebaseApp;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.SpactrumEffect.Ui.SpectrumEffectMainActivity;

import d.a.a.a.f_2;

import j.n;

import java.io.File;
import java.util.List;

public class DashBoardAciviy extends l {
    /**
     * Filled by fetchStatuses from the category list response body; stays null until a response
     * with a non-null body arrives.
     */
    public List<CategoryListResponse.CategoryItem> statuses;
    /**
     * Static handle to the most recently created dashboard, assigned in onCreate.
     */
    public static Activity currentActivity;
    /**
     * Selects openNextScreen's target: "1" Seond_Activity, "2" Vid_Statu_Activity, "3"
     * SpectrumEffectMainActivity, any other value MyStoryActivity.
     */
    public String nextScreenKey = "1";

    public j_2 nativeAd;

    public LinearLayout lyricalLayout,particalLayout,spectrumLayout;
    public ImageView creationImage,videoStatusImage,rateImage,galleryImage,maxImage,gamImage;
    public RelativeLayout removeBorderLayout;
    public i_2 interstitialAd;

    public DashBoardAciviy() {
    }

    /**
     * Each asset view is registered on the ad view first so the getters below return them.
     * Optional assets are then shown or hidden by null checks: body, call-to-action, price, store,
     * rating and advertiser use INVISIBLE, which keeps their layout space, while the icon uses
     * GONE, which collapses it. The headline is set without a check.
     */
    public final void populateNativeAdView(j_2 loadedAd, UnifiedNativeAdView unifiedNativeAdView) {
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(loadedAd.e());
        if (loadedAd.c() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(loadedAd.c());
        }
        if (loadedAd.d() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(loadedAd.d());
        }
        // The icon is read from field c_4 of the ad cast to d2, whose b supplies the drawable.
        d2 adInternal = (d2) loadedAd;
        if (adInternal.c_4 == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(adInternal.c_4.b);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (loadedAd.f() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(loadedAd.f());
        }
        if (loadedAd.h() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(loadedAd.h());
        }
        if (loadedAd.g() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(loadedAd.g().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (loadedAd.b() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(loadedAd.b());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Attached only after every asset view has been registered and filled.
        unifiedNativeAdView.setNativeAd(loadedAd);
        k videoController = loadedAd.i();
        // A callback is attached to the video controller only when its a() returns true.
        if (videoController.a()) {
            videoController.a(new k.a_2() {
                @Override
                public void a() {
                }
            });
        }
    }

    /**
     * Calls ExitHandler.onExit() before finishing, instead of the default back handling.
     */
    public void onBackPressed() {
        ExitHandler.onExit();
        super.finish();
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it applies before any view of this screen is inflated.
        f_2.a(this, new c.e.a.a_2());
        setContentView(R.layout.dash_board_layout);
        removeBorderLayout = findViewById(R.id.rl_remove_border);
        String adUnitId = getString(R.string.dilog_ad_native);
        w.a(this, "context cannot be null");
        // Each configuration step below sits in its own try, so a RemoteException from one is
        // logged and the remaining steps and the build still run.
        aw1 newbuilder = sv1.i.b.a(this, adUnitId, new e8());
        try {
            newbuilder.a(new k2(new NativeAdLoader(this)));
        } catch (RemoteException e) {
            wg.d("Failed to add google native ad listener", e);
        }
        // The video options carry flag a set to true and are placed in field e of the native ad
        // options.
        c.i.b.b.a.l.a_2 videoOptionsBuilder = new c.i.b.b.a.l.a_2();
        videoOptionsBuilder.a = true;
        c.i.b.b.a.l videoOptions = videoOptionsBuilder.a();
        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.e = videoOptions;
        c_2 adOptions = adOptionsBuilder.a();
        try {
            newbuilder.a(new s(adOptions));
        } catch (RemoteException e) {
            wg.d("Failed to specify native ad options", e);
        }
        try {
            newbuilder.a(new xu1(new AdClosedListener(this)));
        } catch (RemoteException e) {
            wg.d("Failed to set AdListener.", e);
        }

        // Stays null when building throws; the request below is then skipped.
        c.i.b.b.a.c_2 loader = null;
        try {
            loader = new c.i.b.b.a.c_2(this, newbuilder.k0());
        } catch (RemoteException e) {
            wg.c("Failed to build AdLoader.", e);
        }
        if (loader != null) {
            loader.a(new d_2.a_2().a());
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every tile and icon gets its own listener object that receives this activity.
        lyricalLayout=(LinearLayout)findViewById(R.id.ll_lyrical);
        lyricalLayout.setOnClickListener(new TabOneClickListener(this));
        particalLayout=(LinearLayout)findViewById(R.id.ll_partical);
        particalLayout.setOnClickListener(new TabThreeClickListener(this));
        spectrumLayout=(LinearLayout)findViewById(R.id.ll_spectrum);
        spectrumLayout.setOnClickListener(new FilterOneClickListener(this));

        creationImage=(ImageView) findViewById(R.id.img_creation);
        creationImage.setOnClickListener(new TabFourClickListener(this));

        videoStatusImage=(ImageView)findViewById(R.id.img_video_status);
        videoStatusImage.setOnClickListener(new TabTwoClickListener(this));
        rateImage=(ImageView)findViewById(R.id.img_rate);
        rateImage.setOnClickListener(new RateClickListener(this));
        galleryImage=(ImageView)findViewById(R.id.img_gallery);
        galleryImage.setOnClickListener(new GalleryClickListener(this));
        maxImage=(ImageView)findViewById(R.id.ic_max);
        maxImage.setOnClickListener(new MaxClickListener(this));
        gamImage=(ImageView)findViewById(R.id.ic_gam);
        gamImage.setOnClickListener(new GamClickListener(this));
        // Set only after all views and listeners are wired.
        currentActivity = this;
        hideSystemUi();

        // Must run before the Firebase references below are used.
        FirebaseApp.a(this);
        // Offline, only a toast appears; neither database listener is registered, and none is
        // added later by this method.
        if (AdManager.isNetworkAvailable(getApplicationContext())) {
            c.i.c.g.f_2.b().a("beat_folder").a(new EmptyAuthListener(this));
            c.i.c.g.f_2.b().a("base_beat").a(new TokenReceiver(this));

        } else
            Toast.makeText(this, "No internet...", Toast.LENGTH_LONG).show();
    }
    /**
     * Each call replaces the interstitialAd field with a new instance, loaded with the
     * video_status_full_admob unit and a default request before its listener is attached.
     */
    public void loadInterstitialAd() {
        interstitialAd = new i_2(this);
        interstitialAd.a(getResources().getString(R.string.video_status_full_admob));
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new c.i.b.b.a.b_2() {
            @Override
            public void d() {
                // Goes through the field, not a captured local, so if loadInterstitialAd runs
                // again before this callback fires, the call reaches the newer interstitial.
                DashBoardAciviy.this.interstitialAd.a.c();
            }
        });
    }

    /**
     * Depth-first: children are deleted before their directory, since File.delete fails on a
     * non-empty directory. For a folder A holding file x and subfolder B with file y, y and B go
     * before A. The first failure returns false at once, leaving the remaining entries in place.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {

                    return false;
                }
            }
        }
        return dir.delete();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // grantResults is empty when the permission request was cancelled
        if (requestCode == 786 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Reached only for request code 786 from requestStoragePermission and only when the
            // first result is a grant; a denial leaves the user on the dashboard.
            openNextScreen();
        }
    }

    /**
     * With IMMERSIVE_STICKY a swipe shows the navigation bar briefly and it hides again without
     * extra code.
     */
    public void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    /**
     * The request is enqueued asynchronously. On a response, a non-null body replaces statuses and
     * each item's status is logged. The failure callback does nothing, so statuses keeps its
     * previous value.
     */
    public final void fetchStatuses() {
        AltApiClient.getRetrofit().a(ApiService.class).getCategoryList().a(new j.d_2<CategoryListResponse>() {
            @Override
            public void a(j.b_2<CategoryListResponse> call, n<CategoryListResponse> response) {
                CategoryListResponse categoryListResponse = response.a;
                if (categoryListResponse != null) {
                    statuses = categoryListResponse.result;
                    for (int i = 0; i < categoryListResponse.result.size(); i++) {
                        Log.e("Tag", "Sp_status" + categoryListResponse.result.get(i).status);
                    }
                }
            }
            @Override
            public void a(j.b_2<CategoryListResponse> call, Throwable t) {

            }
        });
    }


    /**
     * Both paths point at the same work folder. mkdirs ensures it exists, then deleteRecursively
     * removes it with all contents before the target activity starts.
     */
    public final void openNextScreen() {
        String statusPath = "/storage/emulated/0/" + AdsManager.workFolder;
        String tempStatusPath = "/storage/emulated/0/" + AdsManager.workFolder;
        System.out.println("Delete" + statusPath);
        File tempStatusFolder = new File(tempStatusPath);
        tempStatusFolder.mkdirs();
        deleteRecursively(new File(statusPath));
        tempStatusFolder.delete();
        // For example, a key of "4" falls through to MyStoryActivity.
        if (this.nextScreenKey.equals("1")) {
            startActivity(new Intent(getApplicationContext(), Seond_Activity.class));
        }else if (this.nextScreenKey.equals("2")) {
            startActivity(new Intent(getApplicationContext(), Vid_Statu_Activity.class));
        }else if (this.nextScreenKey.equals("3")) {
            startActivity(new Intent(getApplicationContext(), SpectrumEffectMainActivity.class));
        }
        else {
            startActivity(new Intent(getApplicationContext(), MyStoryActivity.class));
        }
    }

    /**
     * From API 23 on, WRITE_EXTERNAL_STORAGE must be granted at runtime, so the screen opens only
     * from the grant callback. Earlier versions grant it at install time, so the screen opens
     * immediately.
     */
    public final void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 786);
        } else {
            openNextScreen();
        }
    }
}
