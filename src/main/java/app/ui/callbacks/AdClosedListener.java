/*
 * Hides the dashboard's removeBorderLayout view when an ad fails to load, whatever the error code;
 * all other ad events keep the default AdListener behavior.
 */
package app.ui.callbacks;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.daltenix.videostatuss.UI.DashBoardAciviy;

public class AdClosedListener extends AdListener {
    public final DashBoardAciviy activity;

    public AdClosedListener(DashBoardAciviy activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.removeBorderLayout.setVisibility(View.GONE);
    }
}
