/*
 * Click handler for the fourth dashboard tab. It starts loading an interstitial ad, records "4" as
 * the activity's next screen key, and then asks for storage permission.
 */
package app.ui.callbacks;

import android.view.View;

import com.daltenix.videostatuss.UI.DashBoardAciviy;

public class TabFourClickListener implements View.OnClickListener {
    public final DashBoardAciviy activity;

    public TabFourClickListener(DashBoardAciviy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadInterstitialAd();
        activity.nextScreenKey = "4";
        activity.requestStoragePermission();
    }
}
