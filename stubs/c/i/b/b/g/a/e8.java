// Stand-in for Google Mobile Ads' internal mediation adapter (c.i.b.b.g.a.e8): nothing is mediated here.
package c.i.b.b.g.a;

public class e8 {
}
