/*
 * Routes navigation menu selections for SpectrumEffectMainActivity by item id. The privacy page
 * and store listing open through ACTION_VIEW intents, the creations entry starts MyStoryActivity,
 * and sharing sends a plain-text recommendation through a chooser. The view, rate and share
 * branches catch launch failures, so a missing handler app shows a toast or is silently skipped
 * rather than crashing.
 */
package app.spectrum.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.SpactrumEffect.Ui.SpectrumEffectMainActivity;
import com.daltenix.videostatuss.UI.MyStoryActivity;

public class NavigationItemListener  implements NavigationView.b_2 {
    public final SpectrumEffectMainActivity activity;

    public NavigationItemListener(SpectrumEffectMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.privacypolicy:
                String url = "https://privacy.example/privacy-policy.html";
                Intent i2 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // ACTION_VIEW on a web Uri needs an installed app that can open it. Without one,
                // ActivityNotFoundException is thrown and turned into a toast.
                try {
                    activity.startActivity(i2);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "Can't load",
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.rateus:
                // The link is built from the running package name, so it follows whatever
                // application id the build is installed under.
                Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                try {
                    activity.startActivity(marketIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.howtouse:
                break;
            case R.id.mycreation:
                // The application context only names the package for the explicit component. The
                // launch itself still goes through the activity.
                activity.startActivity(new Intent(activity.getApplicationContext(), MyStoryActivity.class));
                activity.drawerLayout.b();
                break;
            case R.id.share:
                // Unlike the two ACTION_VIEW branches, any exception here is dropped with no
                // message to the user.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    String shareBody = "My application name";
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                    // Blank lines are placed before the recommendation and around the link, so it
                    // stands on its own line in the shared text.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                    // createChooser makes the system show the app picker each time rather than
                    // reuse a default target.
                    activity.startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception ignored) {

                }
                break;
            // Any item id not matched above lands here. The layout is looked up again through
            // findViewById rather than through the activity's drawerLayout field.
            default:
                ((DrawerLayout) activity.findViewById(R.id.drawerlayout)).a(GravityCompat.START);
                break;
        }
        // The same true value is returned for every item id, whichever branch ran.
        return true;
    }
}
