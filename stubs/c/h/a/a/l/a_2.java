// Stand-in for FFmpeg Android's FFmpegCommandAlreadyRunningException under its short name c.h.a.a.l.a_2.
package c.h.a.a.l;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
