/*
 * Click handler that passes each click on its view to saveResizedImages on the
 * SpatumImageArrangeActivity given at construction, ignoring the clicked view itself.
 */
package app.spectrum.ui.handlers;

import android.view.View;

import com.daltenix.videostatuss.SpactrumEffect.Ui.SpatumImageArrangeActivity;

public class ActivityActionClickListener implements View.OnClickListener {
    public final SpatumImageArrangeActivity activity;

    public ActivityActionClickListener(SpatumImageArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.saveResizedImages();
    }
}
