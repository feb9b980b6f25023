// Stand-in for Google Mobile Ads' internal client registry (c.i.b.b.g.a.sv1): sv1.i.b.a(...) starts an AdLoader builder.
package c.i.b.b.g.a;

import android.content.Context;

public class sv1 {
    public static final sv1 i = new sv1();
    public final Factory b = new Factory();

    public static class Factory {
        public aw1 a(Context context, String adUnitId, e8 adapter) {
            return new aw1();
        }
    }
}
