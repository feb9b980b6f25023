/*
 * Starts AdsActivity each time the view is clicked, with an explicit Intent built on the
 * dashboard's application context.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.daltenix.videostatuss.AdsActivity;
import com.daltenix.videostatuss.UI.DashBoardAciviy;

// Opens the more-apps screen.
public class MaxClickListener implements View.OnClickListener {
    public final DashBoardAciviy activity;

    public MaxClickListener(DashBoardAciviy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), AdsActivity.class));
    }
}
