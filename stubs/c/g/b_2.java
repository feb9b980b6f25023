// Stand-in for PRDownloader's OnDownloadListener under its short name c.g.b_2: a() complete, a(error) failed.
package c.g;

public interface b_2 {
    void a();

    void a(a_2 error);
}
