// Stand-in for Google Mobile Ads' internal wrapper of an ad listener (c.i.b.b.g.a.xu1).
package c.i.b.b.g.a;

import c.i.b.b.a.b_2;

public class xu1 {
    public final b_2 a;

    public xu1(b_2 listener) {
        this.a = listener;
    }
}
