/*
 * Click listener holding the main activity; each click passes Gravity.LEFT to f on that activity's
 * drawerLayout, with no other effect.
 */
package app.spectrum.ui.handlers;

import android.view.Gravity;
import android.view.View;

import com.daltenix.videostatuss.SpactrumEffect.Ui.SpectrumEffectMainActivity;

public class PanelOpenClickListener implements View.OnClickListener {
    public final SpectrumEffectMainActivity activity;

    public PanelOpenClickListener(SpectrumEffectMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.drawerLayout.f(Gravity.LEFT);
    }
}
