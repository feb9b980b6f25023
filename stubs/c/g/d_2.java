// Stand-in for PRDownloader's OnProgressListener under its short name c.g.d_2.
package c.g;

public interface d_2 {
    void a(g_2 progress);
}
