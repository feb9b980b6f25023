// Stand-in for Retrofit's Response under its short name j.n: a is the parsed body (null for an error response).
package j;

public class n<T> {
    public final T a;

    public n(T body) {
        this.a = body;
    }
}
