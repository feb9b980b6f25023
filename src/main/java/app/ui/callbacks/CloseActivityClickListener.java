/*
 * Click handler that closes the video status screen by calling finish on the activity it was
 * constructed with.
 */
package app.ui.callbacks;

import android.view.View;

import com.daltenix.videostatuss.UI.Vid_Statu_Activity;

public class CloseActivityClickListener implements View.OnClickListener {
    public final Vid_Statu_Activity activity;

    public CloseActivityClickListener(Vid_Statu_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
