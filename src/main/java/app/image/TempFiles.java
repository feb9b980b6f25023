package app.image;

import java.io.File;

// Temporary files of the video rendering, removed when a video is made.
public class TempFiles {
    /**
     * A fixed absolute path on primary external storage, not taken from Environment. All four
     * files share this folder.
     */
    public static final File folder = new File("/storage/emulated/0/.android_temp");
    public static final File firstTempFile = new File(folder, "temp1.mp4");
    public static final File secondTempFile = new File(folder, "temp2.mp4");
    public static final File thirdTempFile = new File(folder, "temp3.mp4");
    public static final File tempVideoFile = new File(folder, "video.mp4");
}
