/*
 * Listener built with a PreviewActivity that it does not keep; a(int) does nothing.
 */
package app.ui;

import c.i.b.b.a.b_2;

import com.daltenix.videostatuss.SpactrumEffect.PreviewActivity;

public class PreviewAdListener extends b_2 {

    public PreviewAdListener(PreviewActivity activity) {
    }

    @Override
    public void a(int i) {
    }
}
