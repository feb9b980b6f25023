/*
 * Click handler that sets AppSettings.slot to "1", asks the activity to load an interstitial ad,
 * calls g() on its videoView, then launches GetFolderUI.
 */
package app.spectrum.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.daltenix.videostatuss.SpactrumEffect.Ui.GetFolderUI;
import com.daltenix.videostatuss.SpactrumEffect.Ui.SpatumImageArrangeActivity;

import app.ui.AppSettings;

public class OpenFolderClickListener implements View.OnClickListener {
    public final SpatumImageArrangeActivity activity;

    public OpenFolderClickListener(SpatumImageArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Written first, so the slot already reads "1" by the time GetFolderUI is started below.
        AppSettings.slot = "1";
        activity.loadInterstitialAd();
        activity.videoView.g();
        Intent stickerIntent = new Intent(activity.getApplicationContext(), GetFolderUI.class);
        activity.startActivity(stickerIntent);
    }
}
