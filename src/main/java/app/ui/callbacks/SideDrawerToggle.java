/*
 * Drawer toggle whose open and closed callbacks only defer to ActionBarDrawerToggle, so it behaves
 * like the base toggle. The constructor ignores its Seond_Activity argument.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.daltenix.videostatuss.UI.Seond_Activity;

public class SideDrawerToggle extends ActionBarDrawerToggle {
    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
    }

    /**
     * The activity, drawer layout and two string resource ids for the open and close accessibility
     * descriptions go straight to the base constructor.
     */
    public SideDrawerToggle(Seond_Activity seond_Activity, Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity,drawerLayout,openDrawerContentDescRes,closeDrawerContentDescRes);


    }
}
