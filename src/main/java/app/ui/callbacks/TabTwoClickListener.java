/*
 * Click handler for the second dashboard tab. It starts loading an interstitial ad, records "2" as
 * the next screen key, and then requests storage permission.
 */
package app.ui.callbacks;

import android.view.View;

import com.daltenix.videostatuss.UI.DashBoardAciviy;

public class TabTwoClickListener implements View.OnClickListener {
    public final DashBoardAciviy activity;

    public TabTwoClickListener(DashBoardAciviy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadInterstitialAd();
        activity.nextScreenKey = "2";
        activity.requestStoragePermission();
    }
}
