/*
 * Firebase value listener for the video screen that, on receiving the API base URL, stores it on
 * the activity and on ApiClient, queues the category request handled by VideoListCallback, then
 * makes sure the work folder exists or asks for storage permissions.
 */
package app.ui.callbacks;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.daltenix.videostatuss.UI.Seond_Activity;

import java.io.File;

import app.ads.AdsManager;
import app.api.ApiService;
import app.network.ApiClient;

public class StorageResultListener implements ValueEventListener {
    public final Seond_Activity activity;

    public StorageResultListener(Seond_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        activity.baseUrl = (String) dataSnapshot.getValue();
        // Assigned before getRetrofit so the request is built after the new URL is in place.
        ApiClient.apiBaseUrl = activity.baseUrl;
        ApiClient.getRetrofit().create(ApiService.class).getCategories().enqueue(new VideoListCallback(activity));
        if (activity.hasStoragePermissions()) {
            // The folder name comes from AdsManager.workFolder, set by the folder receivers; while
            // it is still null the path ends in "null".
            File folder = new File("/storage/emulated/0/" + AdsManager.workFolder);
            if (!folder.exists()) {
                folder.mkdir();
            }
        } else {
            // Request code 1 identifies this result in the activity's permission callback.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
