/*
 * Shows a chosen status video's details and runs two download flows through the system
 * DownloadManager. The render and create buttons clear a temp folder, then queue the video,
 * overlay image and watermark. Each download helper records its id in pendingDownloads, and
 * downloadReceiver opens MyStoryActivity once the last of those ids reports completion. The share
 * button instead saves the video under lyshare and polls getDownloadProgress every 500 ms to drive
 * a progress dialog, then hands the file to a share chooser. The static lastPosition and
 * renderStatus last for the life of the process and let the create button skip downloading for the
 * same item.
 */
package com.daltenix.videostatuss.UI;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.l;

import app.ads.AdsManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.daltenix.videostatuss.R;

import d.a.a.a.f_2;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.util.HashSet;

public class Preview_Activity extends l {

    public AdView adView;
    public ImageView createImage;
    public TextView viewsText, likesText, shareText, nameText;
    /**
     * Static, so it keeps the last opened video URL beyond this instance; onCreate reassigns it
     * from the "video" extra.
     */
    public static String videoUrl;
    /**
     * Static and starting at 0. It is set to position after each download batch and compared with
     * it by the create button.
     */
    public static int lastPosition ;
    public String overlayImageUrl, viewCount, videoName, likeCount, shareCount;
    public DownloadManager videoDownloader, overlayImageDownloader, watermarkDownloader;
    public DownloadManager downloadManager;

    /**
     * Wiped by deleteRecursive before each download batch.
     */
    public File tempDir = new File("/storage/emulated/0/.android_temp");
    /**
     * Set true by every download helper, so the receiver acts only after at least one helper has
     * run.
     */
    public boolean downloadStarted = false;
    public String watermarkUrl, currentOverlayUrl, currentWatermarkUrl;
    public int position ;
    /**
     * Static and null until a button sets it to the empty string. The create button reads ""
     * together with an unchanged position as meaning the files are already downloaded.
     */
    public static String renderStatus;
    /**
     * These names serve as both the download title and the file name plus .png, so the overlay is
     * always queued as gg.png and the watermark as watermark.png in the same folder.
     */
    public String overlayImageName = "gg";
    public String watermarkName = "watermark";
    /**
     * Restored from, and saved to, the instance-state bundle under "play_when_ready", "window" and
     * "position".
     */
    public boolean playWhenReady;
    public int windowIndex;
    public long playbackPosition;
    /**
     * Stays null if the video URL cannot be parsed; the share button checks for this.
     */
    public URI videoUri = null;
    public String overlayName = "overlay";
    public Dialog loadingDialog;
    /**
     * Ids queued by the three download helpers that have not yet been reported complete.
     */
    public HashSet<Long> pendingDownloads = new HashSet<>();
    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Completions of downloads not added by the helpers, such as the share download, fail
            // the remove and are ignored.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // The && chain short-circuits: the id is removed only after a helper has run, and the
            // screen advances only when that removal empties the set. For example, with video,
            // overlay and watermark queued, the first two completions just shrink the set and the
            // third opens MyStoryActivity.
            if (downloadStarted && pendingDownloads.remove(downloadId) && pendingDownloads.isEmpty()) {

                loadingDialog.dismiss();
                context.startActivity(new Intent(context, MyStoryActivity.class));
            }
        }
    };

    /**
     * Deletes the children before the directory itself, because File.delete fails on a non-empty
     * directory. A missing path is not a directory, so its delete just returns false.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * Creates the download folder under external storage, then queues the overlay with no
     * notification, over Wi-Fi or mobile data but not while roaming, into that public folder. The
     * id goes into pendingDownloads so the receiver waits for it.
     */
    public final long downloadOverlayImage(Uri downloadUri) {
        File dest = new File(String.valueOf(Environment.getExternalStorageDirectory()) + AdsManager.downloadFolder + "/");
        if (!dest.exists())
            dest.mkdirs();

        overlayImageDownloader = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(downloadUri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                        | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(overlayImageName)
                .setDescription(overlayImageName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationInExternalPublicDir(AdsManager.downloadFolder + "/", overlayImageName + ".png");

        long id = overlayImageDownloader.enqueue(request);
        downloadStarted = true;
        pendingDownloads.add(id);

        return id;
    }

    /**
     * Follows the same steps as downloadOverlayImage, with watermarkName as the title and as the
     * file name in the same folder.
     */
    public final long downloadWatermark(Uri downloadUri) {
        File dest = new File(String.valueOf(Environment.getExternalStorageDirectory()) + AdsManager.downloadFolder + "/");
        if (!dest.exists())
            dest.mkdirs();

        watermarkDownloader = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request = new DownloadManager.Request(downloadUri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                        | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(watermarkName)
                .setDescription(watermarkName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationInExternalPublicDir(AdsManager.downloadFolder + "/", watermarkName + ".png");

        long id = watermarkDownloader.enqueue(request);
        downloadStarted = true;
        pendingDownloads.add(id);

        return id;
    }

    /**
     * Names the file by the current time in milliseconds, such as 1234567890123.mp4, so renders
     * made at different milliseconds get distinct files.
     */
    public final long downloadVideo(Uri downloadUri) {
        String filePath = "/" + getApplicationContext().getResources().getString(R.string.folder_name);
        File folder = new File(filePath);
        if (!folder.exists())
            folder.mkdirs();

        videoDownloader = (DownloadManager) getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        long timeMillis = System.currentTimeMillis();
        String filename = String.valueOf(timeMillis) + ".mp4";

        DownloadManager.Request request = new DownloadManager.Request(downloadUri)
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                        | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(overlayName)
                .setDescription(overlayName);
        request.setDestinationInExternalPublicDir(filePath, "/" + filename);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        long id = videoDownloader.enqueue(request);
        downloadStarted = true;
        pendingDownloads.add(id);
        // Hides the loading dialog as soon as the video is queued. Both buttons call this first,
        // so the overlay and watermark are queued with the dialog already hidden.
        loadingDialog.dismiss();
        return id;
    }

    /**
     * Uses the downloadManager field set in onCreate, so it only works after onCreate. Returns -1
     * when the query finds no row or the status is failed; otherwise it returns a whole percent of
     * bytes done over total size.
     */
    public final int getDownloadProgress(long id) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        Cursor cursor = downloadManager.query(query);

        // -1: the download failed or is gone
        if (!cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
            cursor.close();
            return -1;
        }
        int bytesDownloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        int bytesTotal = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        cursor.close();

        // Multiplying by 100L in long arithmetic keeps large files from overflowing int:
        // 30,000,000 bytes times 100 is 3,000,000,000, which is past the int maximum. For example,
        // 512 of 2048 bytes gives 51200 / 2048 = 25.
        return (int) ((bytesDownloaded * 100L) / bytesTotal);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_2.a(this, new c.e.a.a_2());
        setContentView(R.layout.preview);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A single non-cancelable loading dialog shared by both download buttons; downloadVideo
        // and the receiver dismiss it.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.dialog_loading_layout);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        loadingDialog.setCancelable(false);

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // as My Creations does, so that a shared file address may leave the app
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        adView = new AdView(this, getResources().getString(R.string.video_rendaring_banner_fb), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        // Extras hold the video, overlay_image and watermark URLs, the display name, and the view,
        // like and share counts as strings, plus the item position (0 if absent).
        videoUrl = getIntent().getStringExtra("video");
        overlayImageUrl = getIntent().getStringExtra("overlay");
        viewCount = getIntent().getStringExtra("view");
        videoName = getIntent().getStringExtra("name");
        likeCount = getIntent().getStringExtra("like");
        shareCount = getIntent().getStringExtra("share");
        // Read after "overlay", so overlayImageUrl ends up holding the overlay_image value.
        overlayImageUrl = getIntent().getStringExtra("overlay_image");
        watermarkUrl = getIntent().getStringExtra("watermark");
        position = getIntent().getIntExtra("position", 0);

        // java.net.URI rejects raw spaces, so they are escaped as %20 first. The video extra must
        // be present. On a parse failure videoUri stays null and the share button shows an error
        // toast instead.
        try {
            videoUri = new URI(videoUrl.replaceAll(" ", "%20"));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        viewsText = findViewById(R.id.full_video_view);
        likesText = findViewById(R.id.full_video_like);
        shareText = findViewById(R.id.full_video_share);
        nameText = findViewById(R.id.full_video_name);

        ImageView renderButton =  findViewById(R.id.img_render);
        renderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows the dialog first so that it covers the folder wipe and the queuing.
                loadingDialog.show();
                if (renderStatus == null) {
                    renderStatus = "";
                }
                deleteRecursive(tempDir);

                currentOverlayUrl = overlayImageUrl;
                currentWatermarkUrl = watermarkUrl;

                URI downloadOverlayUri = null;
                try {
                    downloadOverlayUri = new URI(currentOverlayUrl.replaceAll(" ", "%20"));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

                URI downloadVideoUri = null;
                try {
                    downloadVideoUri = new URI(videoUrl.replaceAll(" ", "%20"));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

                // Drops the registration made in onCreate and registers again, so the receiver is
                // registered once for the new batch.
                unregisterReceiver(downloadReceiver);
                registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

                // Order matters for the dialog: downloadVideo hides it, and then the other two
                // downloads are queued. The receiver opens MyStoryActivity only after all three
                // finish.
                downloadVideo(Uri.parse(String.valueOf(downloadVideoUri)));
                downloadOverlayImage(Uri.parse(String.valueOf(downloadOverlayUri)));
                downloadWatermark(Uri.parse(watermarkUrl));

                // Recording the position with an empty status lets a later tap on create for this
                // same item skip downloading.
                lastPosition = position;
                renderStatus = "";
            }
        });

        // Double.valueOf needs these extras to be numeric strings; for example, "12345" is
        // displayed as 12k.
        viewsText.setText("" + formatCount(Double.valueOf(viewCount)));
        likesText.setText("" + formatCount(Double.valueOf(likeCount)));
        shareText.setText("" + formatCount(Double.valueOf(shareCount)));
        nameText.setText(videoName);
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // videoUri is null when the URL failed to parse in onCreate.
                if (videoUri != null) {
                    String dirPath = Environment.getExternalStorageDirectory().getPath() + "/lyshare";
                    File finalFile = new File(dirPath);
                    if (!finalFile.exists()) {
                        finalFile.mkdir();
                    }
                    // Taking getName of the name plus .mp4 keeps only the last path segment, so a
                    // name such as a/b becomes b.mp4 inside lyshare.
                    final File path = new File(finalFile, new File(videoName + ".mp4").getName());
                    // A file already saved under this name is shared at once, without downloading
                    // it again.
                    if (path.exists()) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(path));
                        startActivity(Intent.createChooser(shareIntent, "Share Video"));

                    } else {

                        // This download is not added to pendingDownloads, so downloadReceiver
                        // ignores its completion; the progress polling below drives this flow
                        // instead.
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(videoUri + ""))
                                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                                        | DownloadManager.Request.NETWORK_MOBILE)
                                .setAllowedOverRoaming(false)
                                .setTitle(videoName)
                                .setDescription(videoName);
                        request.setDestinationUri(Uri.fromFile(path));
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                        final long id = downloadManager.enqueue(request);

                        // Query progress
                        final Handler handler = new Handler();
                        final Dialog dialog_ = new Dialog(Preview_Activity.this);
                        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                        View view = inflater.inflate(R.layout.circular_progress_layout, null);
                        dialog_.setContentView(view);
                        dialog_.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog_.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog_.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                        dialog_.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog_.setCancelable(false);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog_.show();
                            }
                        });
                        // Polls immediately, then reposts itself every 500 ms while progress is
                        // between 0 and 99. At -1 it closes the dialog and shows a toast. Above 99
                        // it stops and opens the share chooser with the file.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                int progress = getDownloadProgress(id);

                                if (progress == -1) {
                                    dialog_.dismiss();
                                    Toast.makeText(getApplicationContext(), "Something problem please try again", Toast.LENGTH_LONG).show();
                                    return;
                                } else if (progress > 99) {
                                    Log.d("path", path.getPath());
                                    Log.d("absolute_path", path.getAbsolutePath());

                                    dialog_.dismiss();
                                    // Nothing is reposted in this branch, so removeCallbacks only
                                    // clears a run that is already pending.
                                    handler.removeCallbacks(this);

                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("video/*");
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(path));
                                    startActivity(Intent.createChooser(shareIntent, "Share Video"));

                                } else {
                                    handler.postDelayed(this, 500);
                                }

                                // Runs after every poll except the -1 return, so the bar and label
                                // also show the final 100%.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((ProgressBar) view.findViewById(R.id.circular_progressbar)).setProgress(progress);
                                        ((TextView) view.findViewById(R.id.circular_progress_percentage)).setText((progress) + "%");

                                    }
                                });
                            }
                        });

                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Something problem please try again", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Takes the same download path as the render button but can skip it, and goes to
        // Get_Folder_Activity instead of relying on the receiver.
        createImage = findViewById(R.id.createImg);
        createImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadingDialog.show();
                if (renderStatus == null) {
                    renderStatus = "";
                }

                // Skips downloading when this item was the last one queued and the status is
                // empty. Because lastPosition starts at 0, in a fresh process an item at position
                // 0 goes straight to Get_Folder_Activity on the first tap.
                if (position == lastPosition && renderStatus.equals("")) {
                    loadingDialog.dismiss();
                    startActivity(new Intent(Preview_Activity.this, Get_Folder_Activity.class));
                } else {
                    // Otherwise it repeats the render steps, but it relies on the receiver
                    // registration from onCreate rather than registering again.
                    deleteRecursive(tempDir);

                    currentOverlayUrl = overlayImageUrl;
                    currentWatermarkUrl = watermarkUrl;
                    URI downloadOverlayUri = null;
                    try {
                        downloadOverlayUri = new URI(currentOverlayUrl.replaceAll(" ", "%20"));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    URI downloadVideoUri = null;
                    try {
                        downloadVideoUri = new URI(videoUrl.replaceAll(" ", "%20"));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    downloadVideo(Uri.parse(String.valueOf(downloadVideoUri)));
                    downloadOverlayImage(Uri.parse(String.valueOf(downloadOverlayUri)));
                    downloadWatermark(Uri.parse(watermarkUrl));

                    lastPosition = position;
                    renderStatus = "";
                }
            }
        });
        // A fresh launch starts from zero with playWhenReady true; a recreated activity restores
        // the saved values instead.
        if (savedInstanceState == null) {
            playWhenReady = true;
            windowIndex = 0;
            playbackPosition = 0L;
        } else {
            playWhenReady = savedInstanceState.getBoolean("play_when_ready");
            windowIndex = savedInstanceState.getInt("window");
            playbackPosition = savedInstanceState.getLong("position");
        }

        // Registered last; from here on, the receiver tracks completions for the download buttons.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Scales by powers of 1000 and adds a suffix from " kmbt". k is the integer log10 divided by 3
     * using integer division, and it is 0 for counts under 1000. For example, 1234567 has a log10
     * of 6.09, which becomes int 6, and 6 / 3 = 2; 1.234567 then formats as 1.2, giving 1.2m. 500
     * gives k = 0 and a trailing space. The suffix string covers k from 0 to 4, which means counts
     * below 1e15.
     */
    public static String formatCount(double count) {

        DecimalFormat df = new DecimalFormat("#,###.#");
        String suffix = " kmbt";
        int k = (int) Math.log10(Math.max(count, 1)) / 3;
        String dfnumber = df.format(count / Math.pow(10, 3 * k));
        String result = dfnumber + suffix.charAt(k);
        // Results longer than four characters lose their decimal part: 12345 becomes 12.3k, which
        // is five characters, so 12k is returned.
        if (result.length() > 4) {
            return result.replaceAll("\\.[0-9]+", "");
        } else {
            return result;
        }
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws for a receiver that is not registered; the catch lets
        // onDestroy still reach super.
        try {
            if (downloadReceiver != null) {
                unregisterReceiver(downloadReceiver);
            }
        } catch (Exception ignore) {
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the values that onCreate restores, under the same keys.
        outState.putBoolean("play_when_ready", playWhenReady);
        outState.putInt("window", windowIndex);
        outState.putLong("position", playbackPosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * These lifecycle overrides only call the superclass.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
