// Stand-in for AndroidX's ActionBarDrawerToggle under its short name b.b.k.b_2: takes its DrawerLayout's open and
// close calls (a(View) opened, b(View) closed, a() sync); with no action bar there is no indicator to move
// (a(float)) and no description to set (b(int)).
package b.b.k;

import android.app.Activity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class b_2 {
    // e: the drawer indicator is enabled; f / g: the "open drawer" / "close drawer" description resources
    public boolean e = true;
    public final int f;
    public final int g;

    public b_2(Activity activity, DrawerLayout drawerLayout, int openDescRes, int closeDescRes) {
        this.f = openDescRes;
        this.g = closeDescRes;
    }

    public void a(View drawerView) {
    }

    public void b(View drawerView) {
    }

    public void a(float position) {
    }

    public void b(int descriptionRes) {
    }

    public void a() {
    }
}
