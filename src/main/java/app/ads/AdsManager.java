package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.daltenix.videostatuss.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import app.model.MediaListener;

import b.t.w;

import c.i.b.b.a.n.j_2;
import c.i.b.b.g.a.aw1;
import c.i.b.b.g.a.e8;
import c.i.b.b.g.a.k2;
import c.i.b.b.g.a.sv1;
import c.i.b.b.g.a.wg;
import c.i.b.b.g.a.xu1;

public class AdsManager {
    // the working folder named by Firebase, and the folder the downloads and images go to
    public static String workFolder;
    public static String downloadFolder;
    // the downloaded video; "2" once a video list has loaded
    public static String downloadedVideo;
    public static String listLoadedFlag;
    // the videos of the list shown
    public static List<MediaListener> videos = new ArrayList<>();
    /**
     * Holds the last createInterstitial result, and loadInterstitial and showInterstitial act on
     * it. Create it before calling either, or they throw a NullPointerException.
     */
    public static c.i.b.b.a.i_2 interstitial;

    public static void loadBanner(Context context, LinearLayout container, RelativeLayout border) {
        AdView adView = new AdView(context, context.getString(R.string.video_rendaring_banner_fb), AdSize.BANNER_HEIGHT_50);
        container.addView(adView);
        adView.loadAd();
    }

    // Asks for the screen's native ad: the native ad listener gets the ad, the ad listener hears how loading went.
    public static void loadNativeAd(Activity activity, j_2.b_2 nativeAdListener, c.i.b.b.a.b_2 adListener) {
        w.a(activity, "context cannot be null");
        aw1 adLoaderBuilder = sv1.i.b.a(activity, activity.getString(R.string.dilog_ad_native), new e8());
        // The builder calls can throw RemoteException. That is only logged, and no ad request is
        // made.
        try {
            adLoaderBuilder.a(new k2(nativeAdListener));
            adLoaderBuilder.a(new xu1(adListener));
            new c.i.b.b.a.c_2(activity, adLoaderBuilder.k0()).a(new c.i.b.b.a.d_2.a_2().a());
        } catch (RemoteException e) {
            wg.d("Failed to load the native ad", e);
        }
    }

    /**
     * Replaces the shared interstitial. Loads and shows after this call go to the new object.
     */
    public static c.i.b.b.a.i_2 createInterstitial(Context context) {
        interstitial = new c.i.b.b.a.i_2(context);
        interstitial.a(context.getString(R.string.video_status_full_admob));
        return interstitial;
    }

    public static void loadInterstitial() {
        interstitial.a.a(new c.i.b.b.a.d_2.a_2().a().a);
    }

    /**
     * Shows only while interstitial.a() holds; otherwise nothing happens.
     */
    public static void showInterstitial() {
        if (interstitial.a()) {
            interstitial.a.c();
        }
    }

    /**
     * The ad object is not kept, so each call makes and loads a new one.
     */
    public static void loadFbInterstitial(Context context) {
        new InterstitialAd(context, context.getString(R.string.Mycreation_Fullscreen)).loadAd();
    }
}
