// Stand-in for PRDownloader's Error under its short name c.g.a_2: why a download failed.
package c.g;

public class a_2 {
    public final Exception cause;

    public a_2(Exception cause) {
        this.cause = cause;
    }
}
