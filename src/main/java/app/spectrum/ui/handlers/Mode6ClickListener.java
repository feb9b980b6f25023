/*
 * Click handler that overwrites the process-wide static AppSettings.slot with "6", replacing any
 * slot value stored before.
 */
package app.spectrum.ui.handlers;

import android.view.View;

import com.daltenix.videostatuss.SpactrumEffect.Ui.SpatumImageArrangeActivity;

import app.ui.AppSettings;

public class Mode6ClickListener implements View.OnClickListener {
    public Mode6ClickListener(SpatumImageArrangeActivity activity) {
    }

    @Override
    public void onClick(View v) {
        AppSettings.slot = "6";
    }
}
