// Stand-in for Google Mobile Ads' UnifiedNativeAd under its short name c.i.b.b.a.n.j_2: a() destroy, b() advertiser,
// c() body, d() call to action, e() headline, f() price, g() star rating, h() store, i() video controller.
// No native ad is ever served here, so nothing makes one.
package c.i.b.b.a.n;

import c.i.b.b.a.k;

public abstract class j_2 {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public abstract k i();

    public void destroy() {
        a();
    }

    public interface b_2 {
        void a(j_2 ad);
    }
}
