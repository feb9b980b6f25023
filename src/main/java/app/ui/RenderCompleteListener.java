/*
 * Listener bound to a SpactumEffectCreateVideoUI; c() does nothing, while b() makes that screen
 * show its unsupported device dialog.
 */
package app.ui;

import c.h.a.a.h_2;

import com.daltenix.videostatuss.SpactrumEffect.SpactumEffectCreateVideoUI;

public class RenderCompleteListener extends h_2 {

    public final SpactumEffectCreateVideoUI activity;

    public RenderCompleteListener(SpactumEffectCreateVideoUI activity) {
        this.activity = activity;
    }

    @Override public void c() {}

    @Override
    public void b() {
        activity.showUnsupportedDeviceDialog();
    }
}
