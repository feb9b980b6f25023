/*
 * Extends c.i.b.b.a.b_2 and overrides its int callback a to take no action.
 */
package app.ui.callbacks;

import com.daltenix.videostatuss.UI.Video_Rendering_Activity;

public class RenderInterstitialListener extends c.i.b.b.a.b_2 {

    public RenderInterstitialListener(Video_Rendering_Activity activity) {
    }

    @Override
    public void a(int i) {
    }
}
