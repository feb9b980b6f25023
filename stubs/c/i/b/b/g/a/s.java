// Stand-in for Google Mobile Ads' internal wrapper of native ad options (c.i.b.b.g.a.s).
package c.i.b.b.g.a;

import c.i.b.b.a.n.c_2;

public class s {
    public final c_2 a;

    public s(c_2 options) {
        this.a = options;
    }
}
