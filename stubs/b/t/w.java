// Stand-in for AndroidX's Preconditions under its short name b.t.w: a() is checkNotNull.
package b.t;

public class w {
    public static Object a(Object reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
