// Stand-in for PRDownloader's DownloadRequest under its short name c.g.n.a_2: a(listener) downloads the URL to
// dirPath/fileName on a worker thread; the start (m), progress (k) and completion or error callbacks run on the
// main thread (n, the pause listener, is kept: nothing pauses here).
package c.g.n;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import c.g.b_2;
import c.g.c_2;
import c.g.e_2;
import c.g.g_2;

public class a_2 {
    public final d_2 request;
    public c.g.d_2 k;
    public e_2 m;
    public c_2 n;
    public final Handler main = new Handler(Looper.getMainLooper());

    public a_2(d_2 request) {
        this.request = request;
    }

    public void a(b_2 listener) {
        if (m != null) {
            main.post(m::a);
        }
        new Thread(() -> {
            try {
                URLConnection connection = new URL(request.url).openConnection();
                long total = connection.getContentLengthLong();
                File file = new File(request.dirPath, request.fileName);
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int count; (count = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, count);
                        done += count;
                        g_2 progress = new g_2(done, total);
                        if (k != null) {
                            main.post(() -> k.a(progress));
                        }
                    }
                }
                main.post(listener::a);
            } catch (Exception e) {
                main.post(() -> listener.a(new c.g.a_2()));
            }
        }).start();
    }
}
