// Stand-in for Retrofit's Utils under its short name j.q: a() is checkNotNull.
package j;

public class q {
    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
