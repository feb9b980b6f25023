// Stand-in for FFmpeg Android's LoadBinaryResponseHandler under its short name c.h.a.a.h_2: c() success, b() failure.
package c.h.a.a;

public class h_2 {
    public void c() {
    }

    public void b() {
    }
}
