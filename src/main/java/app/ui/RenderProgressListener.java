/*
 * Reacts to render callbacks for a SpactumEffectCreateVideoUI. b(String) reads a time=hh:mm:ss
 * value from each progress line and shows it as a percent of 30 seconds, capped at 100. c(String)
 * deletes the work folder and temp files, closes the arrange screen if it is open, then opens
 * MyStoryActivity and finishes the activity. The other callbacks do nothing.
 */
package app.ui;

import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import app.ads.AdsManager;

import app.image.TempFiles;

import c.h.a.a.c_2;

import com.daltenix.videostatuss.SpactrumEffect.SpactumEffectCreateVideoUI;
import com.daltenix.videostatuss.SpactrumEffect.Ui.SpatumImageArrangeActivity;
import com.daltenix.videostatuss.UI.MyStoryActivity;

import java.io.File;
import java.util.Scanner;
import java.util.regex.Pattern;

public class RenderProgressListener extends c_2 {

    public final SpactumEffectCreateVideoUI activity;

    public RenderProgressListener(SpactumEffectCreateVideoUI activity) {
        this.activity = activity;
    }

    @Override
    public void a(String message) {}

    @Override
    public void b(String s) {

            // The label is set on every line, even lines with no time value.
            activity.effectText.setText("Video Randering...(1/1)");

            int statIndex = s.indexOf("time=");
            int stopIndex = s.indexOf(" bitrate");

            // Lines without both a time= and a bitrate marker are ignored.
            if (statIndex == -1 || stopIndex == -1) {
                return;
            }
            // Skip past "time="
            int spaceBeforeTime = 5;
            statIndex = statIndex + spaceBeforeTime;
            String req = s.substring(statIndex, stopIndex);

            if (req == "") {
                return;
            }

            // Video Time String Check
            Pattern p = Pattern.compile("(?<=time=)[\\d:.]+");
            Scanner s2 = new Scanner(s);
            String result = s2.findWithinHorizon(p, 0);
            if (result != null) {
                String[] times = result.split(":");
                // Example: time=00:01:12.50 gives 0*3600 + 1*60 + 12.5 = 72.5 seconds.
                float timeSeconds = Integer.parseInt(times[0]) * 3600 + Integer.parseInt(times[1]) * 60 + Float.parseFloat(times[2]);

                // Progress measured against a 30 second video
                float progress = timeSeconds / 30 * 100f;

                // Example: 12.5 seconds gives 12.5 / 30 * 100 = 41.67, shown as 41 % after the int
                // cast; 45 seconds gives 150, shown as 100 %.
                if (progress <= 100) {
                    activity.progressText.setText(String.valueOf((int) progress) + " %");
                } else if (progress > 100) {
                    activity.progressText.setText(String.valueOf(100) + " %");
                    return;
                }

            }

    }

    @Override
    public void a() {}

    @Override
    public void c(String s) {
        Toast.makeText(this.activity.getApplicationContext(), "Video Make Successfully...", Toast.LENGTH_LONG).show();
        String filePath = "/storage/emulated/0/" + AdsManager.workFolder;
        String filePath1 = "/storage/emulated/0/" + AdsManager.workFolder;

        System.out.println("Delete" + filePath);
        // The work folder under /storage/emulated/0 is removed recursively, then the three shared
        // temp files are deleted.
        final File file = new File(filePath);
        final File file1 = new File(filePath1);
        SpactumEffectCreateVideoUI.deleteRecursive(file);
        file1.delete();
        TempFiles.firstTempFile.delete();
        TempFiles.secondTempFile.delete();
        TempFiles.thirdTempFile.delete();

        final String path = Environment.getExternalStorageDirectory().toString();
        // A leftover gg.png in tmp/gg under external storage is also deleted.
        File tempFolderTest = new File(path, "tmp/gg");
        final File testFile = new File(tempFolderTest, "gg.png");
        testFile.delete();
        // The arrange screen is finished only when its static instance is set.
        if (SpatumImageArrangeActivity.instance != null) {
            SpatumImageArrangeActivity.instance.finish();
        }

        // Opens MyStoryActivity with the clear-top and clear-task flags, then finishes this render
        // screen.
        activity.startActivity(new Intent(activity, MyStoryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    @Override
    public void onStart() {}

}
