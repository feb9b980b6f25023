/*
 * Subclass of b_2 whose constructor ignores the activity passed in and whose a(int) override does
 * nothing.
 */
package app.ui;

import c.i.b.b.a.b_2;

import com.daltenix.videostatuss.SpactrumEffect.SpactumEffectCreateVideoUI;

public class CreateVideoAdListener extends b_2 {

    public CreateVideoAdListener(SpactumEffectCreateVideoUI activity) {
    }

    @Override
    public void a(int i) {
    }
}
