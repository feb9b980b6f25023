// Stand-in for AndroidX's ActionBarDrawerToggle under its short name b.b.k.b_2: follows its DrawerLayout's
// open state (a(View) opened, b(View) closed, a() sync) and the open/close description it offers.
package b.b.k;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class b_2 {
    public final Activity activity;
    public final DrawerLayout drawerLayout;
    // e: the drawer indicator is enabled; f / g: the "open drawer" / "close drawer" description resources
    public boolean e = true;
    public final int f;
    public final int g;
    public float position;
    public CharSequence description;

    public b_2(Activity activity, DrawerLayout drawerLayout, int openDescRes, int closeDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.f = openDescRes;
        this.g = closeDescRes;
    }

    public void a(View drawerView) {
        a(1.0F);
        if (e) {
            b(g);
        }
    }

    public void b(View drawerView) {
        a(0.0F);
        if (e) {
            b(f);
        }
    }

    public void a(float position) {
        this.position = position;
    }

    public void b(int descriptionRes) {
        this.description = activity.getString(descriptionRes);
    }

    public void a() {
        boolean open = drawerLayout.e(Gravity.START);
        a(open ? 1.0F : 0.0F);
        if (e) {
            b(open ? g : f);
        }
    }
}
