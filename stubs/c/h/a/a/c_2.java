// Stand-in for FFmpeg Android's ExecuteBinaryResponseHandler under its short name c.h.a.a.c_2:
// onStart(), b(line) progress, c(output) success, a(output) failure, a() finish.
package c.h.a.a;

public class c_2 {
    public void onStart() {
    }

    public void b(String line) {
    }

    public void c(String output) {
    }

    public void a(String output) {
    }

    public void a() {
    }
}
