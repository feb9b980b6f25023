/*
 * Click handler for the third dashboard tab. It resets the shared tab and image selection state,
 * records "3" as the next screen key, and then loads an interstitial ad and requests storage
 * permission.
 */
package app.ui.callbacks;

import android.view.View;

import com.daltenix.videostatuss.UI.DashBoardAciviy;

import app.ImageStore;
import app.ui.AppSettings;

public class TabThreeClickListener implements View.OnClickListener {
    public final DashBoardAciviy activity;

    public TabThreeClickListener(DashBoardAciviy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The global selected tab is set to "2" here even though the screen key below is "3".
        AppSettings.selectedTab = "2";
        // Both static image lists are emptied, so URLs and picks from an earlier visit do not
        // carry into this flow.
        ImageStore.imageUrls.clear();
        ImageStore.selectedImages.clear();
        activity.nextScreenKey = "3";
        activity.loadInterstitialAd();
        activity.requestStoragePermission();
    }
}
