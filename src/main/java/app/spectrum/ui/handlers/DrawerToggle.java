/*
 * Drawer listener whose constructor ignores its first argument and passes the rest to the
 * superclass; the two overrides pass 1.0F or 0.0F to a and, only while e is set, pass g or f to b.
 */
package app.spectrum.ui.handlers;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.daltenix.videostatuss.SpactrumEffect.Ui.SpectrumEffectMainActivity;

public class DrawerToggle extends b.b.k.b_2 {

    public DrawerToggle(SpectrumEffectMainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, int openDescRes, int closeDescRes) {
        super(hostActivity, drawerLayout, openDescRes, closeDescRes);
    }

    @Override
    public void a(View drawerView) {
        a(1.0F);
        if (e) {
            b(g);
        }
    }

    @Override
    public void b(View drawerView) {
        a(0.0F);
        if (e) {
            b(f);
        }
    }
}
