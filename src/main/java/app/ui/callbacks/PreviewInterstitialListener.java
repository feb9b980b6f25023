/*
 * Extends c.i.b.b.a.b_2 and overrides its int callback a with an empty body.
 */
package app.ui.callbacks;

import com.daltenix.videostatuss.UI.PreviewVideo;

public class PreviewInterstitialListener extends c.i.b.b.a.b_2 {

    public PreviewInterstitialListener(PreviewVideo video) {
    }

    @Override
    public void a(int i) {
    }
}
