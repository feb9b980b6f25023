// Stand-in for Firebase's DataSnapshot under its short name c.i.c.g.a_2: a() is getValue.
package c.i.c.g;

public class a_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
