/*
 * Keeps static state that every screen shares: the interstitialAd object, the current list name, a
 * video list and an overlay path.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.daltenix.videostatuss.R;

import java.util.ArrayList;
import java.util.List;

public class AdManager {

    public static c.i.b.b.a.i_2 interstitialAd;
    public static String currentList = "main";
    public static List<VideoListResponse.VideoItem> videoItems = new ArrayList<>();
    public static String overlayVideoPath;

    /**
     * Each call replaces the static interstitialAd with a new one, passes it a string resource and
     * returns it.
     */
    public static c.i.b.b.a.i_2 loadInterstitialAd(Context context) {
        interstitialAd = new c.i.b.b.a.i_2(context);
        interstitialAd.a(context.getString(R.string.lyrical_demo_player_full_admob));
        return interstitialAd;
    }

    /**
     * Returns true whenever getActiveNetworkInfo gives a non-null value.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null;
    }
}
