/*
 * Extends c.i.b.b.a.b_2 with an override of its int callback a that takes no action.
 */
package app.ui.callbacks;

import com.daltenix.videostatuss.UI.PreviewVideoVideoStatusActviity;

public class PreviewStatusInterstitialListener extends c.i.b.b.a.b_2 {

    public PreviewStatusInterstitialListener(PreviewVideoVideoStatusActviity activity) {
    }

    @Override
    public void a(int i) {
    }
}
