// Stand-in for Retrofit's Callback under its short name j.d_2: a(call, response) on a response, a(call, error) on failure.
package j;

public interface d_2<T> {
    void a(b_2<T> call, n<T> response);

    void a(b_2<T> call, Throwable t);
}
