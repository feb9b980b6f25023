// Stand-in for FFmpeg Android's FFmpegNotSupportedException under its short name c.h.a.a.l.b_2.
package c.h.a.a.l;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
