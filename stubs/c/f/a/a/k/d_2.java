// Stand-in for ExoMedia's OnPreparedListener under its short name c.f.a.a.k.d_2.
package c.f.a.a.k;

public interface d_2 {
    void onPrepared();
}
