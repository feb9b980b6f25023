// Stand-in for AndroidX's AppCompatActivity under its short name b.b.k.l: a plain Activity; g is its back-press dispatcher.
package b.b.k;

import android.app.Activity;

public class l extends Activity {
    public final BackDispatcher g = new BackDispatcher();

    public class BackDispatcher {
        // No back callbacks are registered, so a() falls through to the Activity's own back handling.
        public void a() {
            l.super.onBackPressed();
        }
    }
}
