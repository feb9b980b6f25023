// Stand-in for Fabric under its short name d.a.a.a.f_2: a() is Fabric.with; crash reporting is not run here.
package d.a.a.a;

import android.content.Context;

public class f_2 {
    public static void a(Context context, c.e.a.a_2... kits) {
    }
}
