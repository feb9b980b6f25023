/*
 * Click handler for the video status screen that opens AdsActivity, building the intent from the
 * application context while the held activity starts it.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.daltenix.videostatuss.AdsActivity;
import com.daltenix.videostatuss.UI.Vid_Statu_Activity;

public class AdsOpenClickListener implements View.OnClickListener {
    public final Vid_Statu_Activity activity;

    public AdsOpenClickListener(Vid_Statu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), AdsActivity.class));
    }
}
