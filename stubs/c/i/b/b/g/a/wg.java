// Stand-in for Google Mobile Ads' internal logger (c.i.b.b.g.a.wg): d() warns, c() reports an error.
package c.i.b.b.g.a;

import android.util.Log;

public class wg {
    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
