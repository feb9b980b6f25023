/*
 * Reacts to the stages of a video render run for the rendering activity. a() logs a failure
 * message. b() reads each output line for its time= value and shows percent progress. c() runs on
 * success: it deletes the work folder and the three temp files, finishes the folder and photo
 * screens if they are still open, and opens MyStoryActivity before closing the rendering screen.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.daltenix.videostatuss.UI.Get_Folder_Activity;
import com.daltenix.videostatuss.UI.MyStoryActivity;
import com.daltenix.videostatuss.UI.ShowPhotosUI;
import com.daltenix.videostatuss.UI.Video_Rendering_Activity;

import app.ads.AdsManager;
import app.image.TempFiles;

import java.io.File;
import java.util.Scanner;
import java.util.regex.Pattern;

public class RenderProgressHandler extends c.h.a.a.c_2 {
    public final Video_Rendering_Activity activity;

    public RenderProgressHandler(Video_Rendering_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s) {
        Log.e("Tag", "onFailure: " + s);
    }

    @Override
    public void c(String s) {
        Toast.makeText(this.activity.getApplicationContext(), "Video Make Successfully...", Toast.LENGTH_LONG).show();
        String targetPath = "/storage/emulated/0/" + AdsManager.workFolder;
        // Built from the same prefix and folder as targetPath, so both File objects name one
        // directory: deleteRecursively runs on it first, then delete() on that same path.
        String picsPath = new StringBuilder("/storage/emulated/0/").append(AdsManager.workFolder).toString();
        System.out.println("Delete" + targetPath);
        File targetDir = new File(targetPath);
        File picsDir = new File(picsPath);
        Get_Folder_Activity.deleteRecursively(targetDir);
        picsDir.delete();
        TempFiles.firstTempFile.delete();
        TempFiles.secondTempFile.delete();
        TempFiles.thirdTempFile.delete();

        // Static references to the earlier screens are finished here, when set, so those screens
        // do not stay open once the story screen starts.
        Activity folderActivity = Get_Folder_Activity.currentActivity;
        if (folderActivity != null) {
            folderActivity.finish();
        }
        Activity photosActivity = ShowPhotosUI.currentActivity;
        if (photosActivity != null) {
            photosActivity.finish();
        }
        this.activity.startActivity(new Intent(this.activity, MyStoryActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        this.activity.finish();
    }

    @Override
    public void b(String s) {
        Log.e("Tag", "Command===" + s);
        this.activity.statusText.setText("Video Randring...(1/1)");
        int time_index = s.indexOf("time=");
        int bitrate_index = s.indexOf(" bitrate");

        if(time_index != -1 && bitrate_index != -1)
        {
            // For a line like "frame=10 time=00:00:12.50 bitrate=900kbits/s" this takes
            // "00:00:12.50", the text between "time=" and " bitrate"; if either marker is missing,
            // the line is ignored.
            String time = s.substring(time_index + 5, bitrate_index);

            if(time!="")
            {
                Pattern p = Pattern.compile("(?<=time=)[\\d:.]+");
                // The lookbehind matches only the run of digits, colons and dots right after
                // "time=", so trailing text is dropped.
                String duration = new Scanner(s).findWithinHorizon(p, 0);
                if (duration != null) {
                    // The value must have two colons; with fewer parts, reading timer[2] throws.
                    String[] timer= duration.split(":");
                    // elapsed seconds of the ffmpeg output, as a share of a 30 second video
                    float time_in_secs = (Integer.parseInt(timer[0])*60*60)+(Integer.parseInt(timer[1])*60)+Float.parseFloat(timer[2]);
                    // Example: "00:00:12.50" gives 0 + 0 + 12.5 = 12.5 seconds, and 12.5 / 30 *
                    // 100 is about 41.67, shown as "41 %" after the int cast.
                    float progressPer= (time_in_secs/30)*100.0F;
                    if(progressPer<=100)
                    {
                        this.activity.progressText.setText(String.valueOf((int)progressPer)+" %");
                    }
                    else if(progressPer > 100)
                    {
                        this.activity.progressText.setText(String.valueOf(100)+" %");
                    }
                }

            }


        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void a() {
    }
}
