// Stand-in for Google Mobile Ads' VideoOptions under its short name c.i.b.b.a.l (a_2 its Builder; a = start muted).
package c.i.b.b.a;

public class l {
    public static class a_2 {
        public boolean a;

        public l a() {
            return new l();
        }
    }
}
