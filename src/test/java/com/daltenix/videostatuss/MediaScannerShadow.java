package com.daltenix.videostatuss;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

// Stand-in for the device's media scanner: it reports each scanned file as done, as a device does.
@Implements(MediaScannerConnection.class)
public class MediaScannerShadow {
    /**
     * Each callback is posted to the main looper rather than called inline, so it runs after
     * scanFile returns, as a real scan completes later; a null callback posts nothing.
     */
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        if (callback != null) {
            for (String path : paths) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onScanCompleted(path, Uri.fromFile(new File(path))));
            }
        }
    }
}
