// Stand-in for PRDownloader's OnStartOrResumeListener under its short name c.g.e_2.
package c.g;

public interface e_2 {
    void a();
}
