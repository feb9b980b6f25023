// Stand-in for Google Mobile Ads' AdLoader under its short name c.i.b.b.a.c_2: no ad is ever served, so loading
// tells the ad listener "failed to load" (no fill) on the main thread.
package c.i.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.i.b.b.g.a.aw1;

public class c_2 {
    public static final int ERROR_CODE_NO_FILL = 3;
    public final aw1 builder;

    public c_2(Context context, aw1 builder) {
        this.builder = builder;
    }

    public void a(d_2 request) {
        if (builder.adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> builder.adListener.a.a(ERROR_CODE_NO_FILL));
        }
    }
}
