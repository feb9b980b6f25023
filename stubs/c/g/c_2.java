// Stand-in for PRDownloader's OnPauseListener under its short name c.g.c_2.
package c.g;

public interface c_2 {
    void onPause();
}
