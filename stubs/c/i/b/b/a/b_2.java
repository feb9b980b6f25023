// Stand-in for Google Mobile Ads' AdListener under its short name c.i.b.b.a.b_2:
// a(int) failed to load, d() loaded, a() closed. No ad ever loads here.
package c.i.b.b.a;

public class b_2 {
    public void a(int errorCode) {
    }

    public void d() {
    }

    public void a() {
    }
}
