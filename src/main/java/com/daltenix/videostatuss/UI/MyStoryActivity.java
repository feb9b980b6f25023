/*
 * Lists the .mp4 files in an app folder on external storage, newest first, in a two-column grid,
 * and shows ads around it. onCreate scans the folder once, fills videoPaths, and then hands that
 * list to CreationsAdapter with this activity as its CreationCallback. A native ad is loaded in
 * onCreate, and displayNativeAd inflates a loaded NativeAd into the native_ad_container. Each tap
 * on the share button builds a separate interstitial that shows itself only once it has loaded.
 */
package com.daltenix.videostatuss.UI;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ImageStore;
import app.ads.AdsManager;
import app.ui.callbacks.MyStoryNativeAdListener;
import app.media.list.CreationsAdapter;

import b.b.k.l;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.daltenix.videostatuss.R;

import d.a.a.a.f_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Passed to the adapter both as the Context and as its CreationCallback, so the adapter reports
 * creation events back here.
 */
public class MyStoryActivity extends l implements CreationsAdapter.CreationCallback {
    public CreationsAdapter adapter;
    public LinearLayout adContainer;
    public LinearLayout nativeAdContainer;
    public ImageView shareButton;
    public NativeAd nativeAd;
    public LinearLayout nativeAdView;
    public RecyclerView recyclerView;
    public RelativeLayout rl_remove_border;
    public ImageView videoButton;
    /**
     * Filled only in onCreate, before the adapter is built, and ordered newest file first.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_2.a(this, new c.e.a.a_2());
        // The fullscreen flag hides the status bar; setFullscreen then hides the navigation bar as
        // well.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gallery_layout);
        this.setFullscreen();
        // This shared interstitial is created with the application context and is separate from
        // the ad that showInterstitialAd builds for each tap.
        AdsManager.createInterstitial(this.getApplicationContext());
        AdsManager.loadInterstitial();
        this.shareButton = findViewById(R.id.share);
        this.videoButton = findViewById(R.id.video);
        this.rl_remove_border = findViewById(R.id.rl_remove_border);
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MyStoryActivity.this.finish();
            }
        });
        this.nativeAdContainer = findViewById(R.id.native_ad_container);
        this.nativeAd = new NativeAd(this, this.getResources().getString(R.string.Dashborad_Native_500));
        this.nativeAd.setAdListener(new MyStoryNativeAdListener(this));
        this.nativeAd.loadAd();
        this.shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                MyStoryActivity.this.showInterstitialAd();
            }
        });
        this.videoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            }
        });
        // Both lists are cleared so a re-created activity starts from an empty selection and an
        // empty gallery rather than adding to old entries.
        ImageStore.selectedImages.clear();
        this.videoPaths.clear();
        String folder = getResources().getString(R.string.folder_name);
        StringBuilder folderPath = new StringBuilder();
        // Builds the external storage root plus "/" plus the folder name from resources, for
        // example "/sdcard" and "Stories" give "/sdcard/Stories"; listFiles returns null when that
        // path is not a readable directory.
        folderPath.append(Environment.getExternalStorageDirectory().getPath());
        folderPath.append("/");
        folderPath.append(folder);
        File[] files = new File(folderPath.toString()).listFiles();
        if (files != null) {
            // Sorts ascending by modification time, so times 100, 300, 200 become 100, 200, 300,
            // and the backward loop then adds 300, 200, 100.
            java.util.Arrays.sort(files, java.util.Comparator.comparingLong(File::lastModified));
            // newest entries last in the listing, so walk it backwards
            for (int index = files.length - 1; index >= 0; --index) {
                String path = files[index].toString();
                File file = new File(path);
                new StringBuilder("").append(file.length()).toString();
                // Only files strictly larger than 1024 bytes are kept, so a file of exactly 1024
                // bytes is skipped.
                if (file.length() > 1024) {
                    // Matches ".mp4" anywhere in the full path, not only as the file's suffix.
                    if (file.toString().contains(".mp4")) {
                        this.videoPaths.add(path);
                    }
                }

                // Prints every listed path, including files that were filtered out.
                System.out.println(path);
            }
        } else {
            System.out.println("Empty Folder");
        }

        this.recyclerView = findViewById(R.id.rv_mycreation);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.adapter = new CreationsAdapter(this, this, this.videoPaths);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Releases any views the ad was registered on, inflates the ad layout with attachToRoot false,
     * and adds it to the container itself. Each call adds one more inflated view. The
     * call-to-action is made INVISIBLE rather than GONE, so it keeps its space when the ad has
     * none.
     */
    public final void displayNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        adContainer = (LinearLayout) this.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, adContainer, false);
        adContainer.addView(nativeAdView);
        // Looked up from the activity after the inflated layout is attached, so this also finds a
        // container that lives inside that layout.
        LinearLayout adChoicesContainer = this.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action respond to clicks; the media and icon views are
        // passed separately to be filled by the ad.
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    public void setFullscreen() {
        // Immersive sticky mode lets a swipe show the navigation bar briefly before it hides
        // again.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Builds a new interstitial for the Mycreation_Fullscreen unit on each call and shows it from
     * onAdLoaded. The error and other callbacks are empty, so if the load fails nothing appears.
     */
    public void showInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this, this.getResources().getString(R.string.Mycreation_Fullscreen));
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shows the ad only if it reports itself as loaded.
                if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    return;
                } else {
                    interstitialAd.show();
                }

            }

            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }
}
