// Stand-in for Google Mobile Ads' InterstitialAd under its short name c.i.b.b.a.i_2 (with the real names the app
// also calls): no ad is ever served, so it is never loaded and a load tells the listener "failed to load".
package c.i.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class i_2 {
    public final Loader a = new Loader();
    public b_2 listener;

    public i_2(Context context) {
    }

    /**
     * The ad unit ID is dropped; Google Mobile Ads throws on loadAd without one.
     */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return false;
    }

    public boolean isLoaded() {
        return a();
    }

    public void setAdListener(AdListener listener) {
        a(listener);
    }

    public void loadAd(AdRequest request) {
        a.a(request.a);
    }

    public class Loader {
        public void a(Object request) {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.a(c_2.ERROR_CODE_NO_FILL));
            }
        }

        // show: there is never a loaded ad to show
        public void c() {
        }
    }
}
