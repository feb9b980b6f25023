// Stand-in for ExoPlayer's Util under its short name c.i.b.a.u0.a0: a is SDK_INT.
package c.i.b.a.u0;

import android.os.Build;

public class a0 {
    public static final int a = Build.VERSION.SDK_INT;
}
