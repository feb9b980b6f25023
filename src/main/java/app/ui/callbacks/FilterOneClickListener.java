/*
 * Click handler that resets the shared image selection and starts the dashboard's ad and
 * storage-permission steps toward the screen keyed "3".
 */
package app.ui.callbacks;

import android.view.View;

import com.daltenix.videostatuss.UI.DashBoardAciviy;

import app.ImageStore;
import app.ui.AppSettings;

public class FilterOneClickListener implements View.OnClickListener {
    public final DashBoardAciviy activity;

    public FilterOneClickListener(DashBoardAciviy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppSettings.selectedTab = "1";
        // Both static lists are emptied so no earlier picks carry into the new flow.
        ImageStore.imageUrls.clear();
        ImageStore.selectedImages.clear();
        activity.nextScreenKey = "3";
        activity.loadInterstitialAd();
        activity.requestStoragePermission();
    }
}
