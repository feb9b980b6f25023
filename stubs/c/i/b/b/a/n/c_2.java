// Stand-in for Google Mobile Ads' NativeAdOptions under its short name c.i.b.b.a.n.c_2 (a_2 its Builder; e = video options).
package c.i.b.b.a.n;

import c.i.b.b.a.l;

public class c_2 {
    public static class a_2 {
        public l e;

        public c_2 a() {
            return new c_2();
        }
    }
}
