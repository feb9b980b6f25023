/*
 * Handles side drawer menu selections for Seond_Activity, mapping each item id to a screen change
 * or an outgoing intent. The howtouse item restarts the dashboard and finishes the current screen.
 * The mycreation and privacypolicy items open their screens on top of it. The rateus and share
 * items hand off to other apps. Every selection is reported as handled.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.UI.DashBoardAciviy;
import com.daltenix.videostatuss.UI.MyStoryActivity;
import com.daltenix.videostatuss.UI.Policy_Acivity;
import com.daltenix.videostatuss.UI.Seond_Activity;

public class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final Seond_Activity activity;

    public NavigationItemListener(Seond_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.howtouse: {
                // The static currentActivity reference is finished first, so starting a new
                // dashboard leaves only one dashboard instance instead of stacking another.
                if (DashBoardAciviy.currentActivity != null) {
                    DashBoardAciviy.currentActivity.finish();
                }
                Intent intent = new Intent(activity, DashBoardAciviy.class);
                activity.startActivity(intent);
                // This screen also finishes, so the new dashboard becomes the top of the task.
                activity.finish();
                break;
            }
            case R.id.mycreation: {
                Intent intent = new Intent(activity, MyStoryActivity.class);
                activity.startActivity(intent);
                break;
            }
            case R.id.privacypolicy: {
                Intent intent = new Intent(activity, Policy_Acivity.class);
                activity.startActivity(intent);
            }
            break;
            // Opens the store details page built from this app's own package name, so the link
            // follows whatever package the app is installed under.
            case R.id.rateus: {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                activity.startActivity(intent);
            }
            break;
            // Builds a plain-text send intent whose body carries the store link, then wraps it in
            // a chooser so the user picks the target app.
            case R.id.share:
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String sAux = "\nLet me recommend you this application\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    activity.startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                }
                break;
            // The drawer is closed only for ids not matched above; the listed items leave it as it
            // is.
            default:
                DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawerlayout);
                drawer.closeDrawer(GravityCompat.START);
                break;

        }
        // Returning true for every item, including unmatched ids, marks the selection as handled.
        return true;
    }
}
