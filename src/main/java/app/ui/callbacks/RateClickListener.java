/*
 * Click handler on the dashboard that opens the store details page for this app. It builds an
 * ACTION_VIEW intent from the running package name, so the same code points at whichever package
 * is installed.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.daltenix.videostatuss.UI.DashBoardAciviy;

public class RateClickListener implements View.OnClickListener {
    public final DashBoardAciviy activity;

    public RateClickListener(DashBoardAciviy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
