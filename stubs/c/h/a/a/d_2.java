// Stand-in for FFmpeg Android's FFmpeg under its short name c.h.a.a.d_2: runs the machine's ffmpeg (the system
// property "ffmpeg.binary", default "ffmpeg"). a(context) is getInstance, a(h_2) loads "the binary" (succeeds when
// ffmpeg runs), a(command, c_2) executes a command: every output line is a progress call, then success or
// failure, then finish, all on the main thread.
package c.h.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class d_2 {
    public static final d_2 instance = new d_2();
    public final Handler main = new Handler(Looper.getMainLooper());
    public volatile boolean running;

    public static d_2 a(Context context) {
        return instance;
    }

    public static String binary() {
        return System.getProperty("ffmpeg.binary", "ffmpeg");
    }

    /**
     * This never throws b_2; the library throws FFmpegNotSupportedException on a CPU it has no
     * binary for.
     */
    public void a(h_2 handler) throws c.h.a.a.l.b_2 {
        boolean works;
        try {
            works = new ProcessBuilder(binary(), "-version").redirectErrorStream(true).start().waitFor() == 0;
        } catch (Exception e) {
            works = false;
        }
        if (works) {
            handler.c();
        } else {
            handler.b();
        }
    }

    public void a(String[] command, c_2 handler) throws c.h.a.a.l.a_2 {
        if (running) {
            throw new c.h.a.a.l.a_2("FFmpeg command is already running, you are only allowed to run single command at a time");
        }
        running = true;
        List<String> arguments = new ArrayList<>();
        arguments.add(binary());
        arguments.addAll(Arrays.asList(command));
        main.post(handler::onStart);
        new Thread(() -> {
            StringBuilder output = new StringBuilder();
            boolean success;
            try {
                Process process = new ProcessBuilder(arguments).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                for (String line; (line = reader.readLine()) != null; ) {
                    output.append(line).append('\n');
                    String progress = line;
                    main.post(() -> handler.b(progress));
                }
                success = process.waitFor() == 0;
            } catch (Exception e) {
                output.append(e);
                success = false;
            }
            String result = output.toString();
            boolean succeeded = success;
            main.post(() -> {
                running = false;
                if (succeeded) {
                    handler.c(result);
                } else {
                    handler.a(result);
                }
                handler.a();
            });
        }).start();
    }
}
