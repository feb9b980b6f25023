// Stand-in for AndroidX's ActionBarDrawerToggle: the real names over b.b.k.b_2.
package androidx.appcompat.app;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle extends b.b.k.b_2 {

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int openDescRes, int closeDescRes) {
        super(activity, drawerLayout, openDescRes, closeDescRes);
    }

    /**
     * Does nothing here, since b_2's a(View) is empty; AndroidX's version moves the indicator and
     * sets the description.
     */
    public void onDrawerOpened(View drawerView) {
        super.a(drawerView);
    }

    public void onDrawerClosed(View drawerView) {
        super.b(drawerView);
    }

    @Override
    public void a(View drawerView) {
        onDrawerOpened(drawerView);
    }

    @Override
    public void b(View drawerView) {
        onDrawerClosed(drawerView);
    }
}
