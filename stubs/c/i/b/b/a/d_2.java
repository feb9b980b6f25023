// Stand-in for Google Mobile Ads' AdRequest under its short name c.i.b.b.a.d_2 (a_2 is its Builder).
package c.i.b.b.a;

import android.os.Bundle;

public class d_2 {
    // the request's targeting extras, handed to the loaders
    public final Bundle a = new Bundle();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
