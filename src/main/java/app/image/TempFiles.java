package app.image;

import android.content.Context;

import java.io.File;

// Temporary files of the video rendering, removed when a video is made.
public class TempFiles {
    public static final File folder = new File("/storage/emulated/0/.android_temp");
    public static final File firstTempFile = new File(folder, "temp1.mp4");
    public static final File secondTempFile = new File(folder, "temp2.mp4");
    public static final File thirdTempFile = new File(folder, "temp3.mp4");
    public static final File tempFileOne = firstTempFile;
    public static final File tempFileTwo = secondTempFile;
    public static final File tempFileThree = thirdTempFile;
    public static final File tempVideoFile = new File(folder, "video.mp4");
    public static final File overlayFile = new File(folder, "overlay.png");

    // Where the FFmpeg library keeps its binary.
    public static String getFfmpegBinary(Context context) {
        return new File(context.getFilesDir(), "ffmpeg").getAbsolutePath();
    }
}
