// Stand-in for Google Mobile Ads' VideoController under its short name c.i.b.b.a.k: a() tells whether the ad has video.
package c.i.b.b.a;

public class k {
    public a_2 callbacks;

    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
