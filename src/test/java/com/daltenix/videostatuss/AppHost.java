package com.daltenix.videostatuss;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltenix.videostatuss.UI.Get_Folder_Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.ImageStore;
import app.network.AltApiClient;
import app.network.ApiClient;
import app.network.MoreAppsApiClient;
import app.ui.AppSettings;
import device.MediaImagesProvider;
import server.ContentServer;

// The host's part, shared by the start and the tests: the content server, Firebase and the more-apps host
// pointed at it, and the device parts Robolectric lacks.
public final class AppHost {
    /**
     * The root the app hard-codes for external storage, so test files land where the app looks.
     */
    public static final File STORAGE = new File("/storage/emulated/0");

    public static String setUp() {
        String server = ContentServer.start(new File("target/media"));
        // Published as a system property so code in this JVM can find the server.
        System.setProperty("content.server", server);
        // the more-apps host is a fixed name in the app: reach it through this machine's proxy setting
        System.setProperty("http.proxyHost", java.net.URI.create(server).getHost());
        // The port comes from ContentServer, not from the server URL.
        System.setProperty("http.proxyPort", String.valueOf(ContentServer.port()));
        // a new device: empty external storage
        Get_Folder_Activity.deleteRecursively(STORAGE);
        STORAGE.mkdirs();
        // Environment.getExternalStorageDirectory now resolves to the same folder as the
        // hard-coded paths.
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        // Media store queries reach this provider under MediaStore.AUTHORITY.
        Robolectric.setupContentProvider(MediaImagesProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // a new run of the app: nothing kept from an earlier test in this JVM
        ApiClient.apiRetrofit = null;
        AltApiClient.altRetrofit = null;
        MoreAppsApiClient.retrofit = null;
        // Static picks and the cropped-image hand-off outlive an activity, so they are reset here
        // as well.
        ImageStore.selectedImages.clear();
        ImageStore.cropQueue.clear();
        AppSettings.imagePath = "";
        return server;
    }

    // Points the Firebase stand-in at other settings: "key=value" lines.
    public static void firebase(String settings) throws IOException {
        // Each call makes a new file in target, which must already exist, or an IOException is
        // thrown. The property always names the latest file.
        File file = File.createTempFile("firebase", ".properties", new File("target"));
        java.nio.file.Files.writeString(file.toPath(), settings);
        System.setProperty("firebase.settings", file.getPath());
    }

    // Runs the main thread's queue, its clock following real time, until the condition holds; worker threads
    // post their results there.
    public static void waitFor(String what, BooleanSupplier condition) {
        // Gives up after two minutes of wall-clock time.
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            // Advances the paused main looper's clock by 20 ms and runs what is due. The sleep
            // below gives worker threads real time. A condition that is already true still costs
            // one pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt turns into a test failure.
                throw new AssertionError(e);
            }
        }
    }

    // Waits for the AsyncTasks started so far (they run one after another), then runs what they posted.
    public static void waitForAsyncTasks() {
        AtomicBoolean done = new AtomicBoolean();
        // SERIAL_EXECUTOR runs tasks in the order given, so this marker runs only after every task
        // queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> done.set(true));
        waitFor("the background tasks", done::get);
        // Then runs what those tasks posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // An ffmpeg that prints this progress line and succeeds, whatever it is asked.
    public static void ffmpegPrinting(String line) throws IOException {
        File binary = new File("target/ffmpeg-printing");
        // Runs through /bin/sh with the line in single quotes, so the line must not contain a
        // single quote.
        java.nio.file.Files.writeString(binary.toPath(), "#!/bin/sh\necho '" + line + "'\n");
        binary.setExecutable(true);
        System.setProperty("ffmpeg.binary", binary.getAbsolutePath());
    }

    // The texts the screen shows, in order.
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // A TextView with text contributes that text. Any other view contributes its content
        // description, if set. Parents come before children, depth first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view.getContentDescription() != null) {
            texts.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    // The next screen the activity opens, once it does.
    public static Intent next(Activity activity, String what) {
        // peek leaves the intent queued while waiting, and get then takes it off.
        waitFor(what, () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    // Photos taken on the device: count small JPEGs in a folder of external storage.
    public static List<File> photos(String folder, int count) throws IOException {
        File dir = new File(STORAGE, folder);
        dir.mkdirs();
        List<File> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // 90x160 has the same 9:16 shape as the 720x1280 render.
            Bitmap bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
            // Red rises 30 per photo (0, 30, ... 240), so up to 9 photos get distinct colours.
            bitmap.eraseColor(Color.rgb(30 * i, 120, 200));
            File photo = new File(dir, "photo_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            photos.add(photo);
        }
        return photos;
    }

    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The window must be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
