// Stand-in for Google Mobile Ads' internal wrapper of a native-ad-loaded listener (c.i.b.b.g.a.k2).
package c.i.b.b.g.a;

import c.i.b.b.a.n.j_2;

public class k2 {
    public k2(j_2.b_2 listener) {
    }
}
