/*
 * Click handler for the first dashboard tab. It starts loading an interstitial ad, records "1" as
 * the next screen key, and then requests storage permission.
 */
package app.ui.callbacks;

import android.view.View;

import com.daltenix.videostatuss.UI.DashBoardAciviy;

public class TabOneClickListener implements View.OnClickListener {
    public final DashBoardAciviy activity;

    public TabOneClickListener(DashBoardAciviy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadInterstitialAd();
        activity.nextScreenKey = "1";
        activity.requestStoragePermission();
    }
}
