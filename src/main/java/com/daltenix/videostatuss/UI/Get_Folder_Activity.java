/*
 * Lets the user browse device images grouped by folder and collect a strip of selections. When
 * exactly eight are selected, they are written as JPEGs and Video_Rendering_Activity starts. On
 * creation the work folder is cleared. If the intent carries both "overlay_file" and
 * "watermarkfile", two downloads into the download folder start, saved as gg.png and
 * watermark.png. The MediaStore scan runs 200 ms later through a Handler and fills the static
 * folders list; the grid positions index that list when FolderItemClickListener opens
 * ShowPhotosUI. Selections live in ImageStore.selectedImages, and onResume rebuilds the strip from
 * it in list order.
 */
package com.daltenix.videostatuss.UI;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.l;

import app.media.ImageFolder;
import app.ImageStore;
import app.ads.AdsManager;
import app.media.list.FolderAdapter;
import app.ui.callbacks.FolderAdCallback;
import app.ui.callbacks.FolderAdCloseListener;
import app.ui.callbacks.FolderAdListener;
import app.ui.callbacks.FolderAdLoadListener;
import app.ui.callbacks.FolderAdPauseListener;
import app.ui.callbacks.FolderAdResumeListener;
import app.ui.callbacks.FolderCallbackStub;
import app.ui.callbacks.FolderListenerStub;

import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.RoundedImageView;

import d.a.a.a.f_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Get_Folder_Activity extends l{

    /**
     * Shows one cell per entry of folders, in the same order.
     */
    public GridView folderGrid;
    public static Activity currentActivity;
    /**
     * Scratch flag for loadImageFolders; it holds its value from one cursor row to the next.
     */
    public boolean folderMatched;
    public FolderAdapter folderAdapter;
    public ImageView backButton,saveButton;
    public LinearLayout addLayout;
    public TextView listTotalText,titleText;
    /**
     * Static and shared: cleared and rebuilt by every loadImageFolders call, and indexed by grid
     * position when a folder is opened.
     */
    public static ArrayList<ImageFolder> folders = new ArrayList<ImageFolder>();
    /**
     * Configured once in onCreate before the delayed folder load creates the adapter.
     */
    public c.l.a.b.d_2 imageLoader;
    public Typeface montserratRegular, montserratLight;
    /**
     * URL taken from the "overlay_file" extra and downloaded as gg.png.
     */
    public String overlayFile;
    /**
     * URL taken from the "watermarkfile" extra and downloaded as watermark.png.
     */
    public String watermarkFile;

    /**
     * Writes to <external storage>/<downloadFolder>/Images/IMG_<name>.jpg, replacing any file of
     * that name. For example, name "003" gives IMG_003.jpg.
     */
    public static String saveBitmap(Bitmap bitmap, String name, Context context) {
        String storagePath = Environment.getExternalStorageDirectory().toString();
        context.getString(R.string.app_name);
        File file = new File(storagePath, AdsManager.downloadFolder + "/Images");

        file.mkdirs();
        file.exists();
        String filename = "IMG_" + name + ".jpg";
        File file1 = new File(file, filename);
        String fnamePath = file1.getAbsolutePath();
        try {
            FileOutputStream out = new FileOutputStream(file1);
            // Quality 100 is the highest JPEG setting the API accepts.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            // the path is returned even when writing fails
        }

        return fnamePath;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_2.a(this, new c.e.a.a_2());
        setContentView(R.layout.get_foleder_acivity);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Both paths are the same work folder; its contents are removed first, then the folder
        // itself.
        String appHiddenFolderPath = "/storage/emulated/0/" + AdsManager.workFolder;
        String appDir = "/storage/emulated/0/" + AdsManager.workFolder;
        System.out.println("Delete" + appHiddenFolderPath);
        File fd = new File(appHiddenFolderPath);
        File toDel = new File(appDir);
        deleteRecursively(fd);
        toDel.delete();

        hideSystemUi();

        // Both extras must be present; with either one missing, no download starts.
        if (getIntent().getStringExtra("overlay_file") != null && getIntent().getStringExtra("watermarkfile") != null) {
            overlayFile = getIntent().getStringExtra("overlay_file");
            watermarkFile = getIntent().getStringExtra("watermarkfile");
            String overlayUrl = overlayFile;
            StringBuilder sb6 = new StringBuilder();
            sb6.append(Environment.getExternalStorageDirectory());
            sb6.append("/");
            sb6.append(AdsManager.downloadFolder);
            sb6.append("/");
            File dir = new File(sb6.toString());
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // An existing gg.png is deleted first so the download writes a fresh file.
            File file = new File(dir, "gg.png");
            Log.e("Tag", "File===" + file);
            if (file.exists()) {
                file.delete();
                StringBuilder sb7 = new StringBuilder();
                sb7.append(Environment.getExternalStorageDirectory());
                sb7.append("/");
                sb7.append(AdsManager.downloadFolder);
                sb7.append("/");
                dir = new File(sb7.toString());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            } else {
                StringBuilder sb8 = new StringBuilder();
                sb8.append(Environment.getExternalStorageDirectory());
                sb8.append("/");
                sb8.append(AdsManager.downloadFolder);
                sb8.append("/");
                dir = new File(sb8.toString());
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
            // The request takes the URL, the target directory and the file name.
            c.g.n.d_2 request = new c.g.n.d_2(overlayUrl, String.valueOf(dir), "gg.png");
            c.g.n.a_2 overlayDownload = new c.g.n.a_2(request);
            // Callbacks go into fields m, n and k before a() is called with a fourth listener.
            overlayDownload.m = new FolderCallbackStub(this);
            overlayDownload.n = new FolderAdResumeListener(this);
            overlayDownload.k = new FolderAdLoadListener(this);
            overlayDownload.a(new FolderAdListener(this));
            String watermarkUrl = watermarkFile;
            StringBuilder sb9 = new StringBuilder();
            sb9.append(Environment.getExternalStorageDirectory());
            sb9.append("/");
            sb9.append(AdsManager.downloadFolder);
            sb9.append("/");
            File dir2 = new File(sb9.toString());
            if (!dir2.exists()) {
                dir2.mkdirs();
            }
            File file2 = new File(dir2, "watermark.png");
            Log.e("Tag", "File===" + file2);
            // An existing watermark.png is deleted first, as for the overlay file.
            if (file2.exists()) {
                file2.delete();
                StringBuilder sb10 = new StringBuilder();
                sb10.append(Environment.getExternalStorageDirectory());
                sb10.append("/");
                sb10.append(AdsManager.downloadFolder);
                sb10.append("/");
                dir2 = new File(sb10.toString());
            } else {
                StringBuilder sb11 = new StringBuilder();
                sb11.append(Environment.getExternalStorageDirectory());
                sb11.append("/");
                sb11.append(AdsManager.downloadFolder);
                sb11.append("/");
                dir2 = new File(sb11.toString());
            }
            // Unlike the overlay branch, the watermark directory is created once here, after
            // either branch.
            dir2.mkdirs();
            // Same request shape and callback wiring as the overlay download, with a separate set
            // of listener objects.
            c.g.n.d_2 request2 = new c.g.n.d_2(watermarkUrl, String.valueOf(dir2), "watermark.png");
            c.g.n.a_2 watermarkDownload = new c.g.n.a_2(request2);
            watermarkDownload.m = new FolderAdCloseListener(this);
            watermarkDownload.n = new FolderAdPauseListener(this);
            watermarkDownload.k = new FolderAdCallback(this);
            watermarkDownload.a(new FolderListenerStub(this));
        }

        // Static handle to the latest instance, assigned after the downloads are set up.
        currentActivity = this;
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_ads);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_remove_border);
        // The banner goes into ll_ads, and the rl_remove_border layout is passed alongside it.
        AdsManager.loadBanner(getApplicationContext(),linearLayout,relativeLayout);
        // A single shared loader instance; configuring it here lets the folder adapter and
        // addTrailImage use it.
        imageLoader  = c.l.a.b.d_2.a();

        c.l.a.b.e_2.b_2 configBuilder = new c.l.a.b.e_2.b_2(this);
        c.l.a.b.c_2.b_2 optionsBuilder = new c.l.a.b.c_2.b_2();
        optionsBuilder.h = true;
        optionsBuilder.i = true;
        optionsBuilder.g = true;
        configBuilder.w = optionsBuilder.a();
        imageLoader.a(configBuilder.a());

        backButton = (ImageView) findViewById(R.id.back);
        saveButton = findViewById(R.id.clicka_lay);
        addLayout = (LinearLayout)findViewById(R.id.addlay);
        listTotalText =  findViewById(R.id.listtotal);
        titleText = findViewById(R.id.title);
        montserratRegular = Typeface.createFromAsset(getAssets(), "Montserrat-Regular_0.otf");
        montserratLight = Typeface.createFromAsset(getAssets(), "Montserrat-Light_0.otf");
        titleText.setTypeface(montserratRegular);
        // setTextSize(float) uses scaled pixels, so this is 18sp.
        titleText.setTextSize(18);
    listTotalText.setTypeface(montserratLight);
        folderGrid = (GridView) findViewById(R.id.gv_folder);
        folderGrid.setOnItemClickListener(new FolderItemClickListener());
        backButton.setOnClickListener(new BackClickListener());

        // The Handler binds to the main thread's looper, so the MediaStore query and adapter setup
        // run on the UI thread 200 ms after onCreate.
        Handler handler = new Handler();
        handler.postDelayed(this.new LoadFoldersRunnable(), 200);
        positionBackButton();
    }

    /**
     * Queries every external image's file path and bucket name, newest DATE_TAKEN first, and
     * groups them by a linear search over folders for an equal non-null name. Starting with an
     * empty list and the flag false, rows (a.jpg, Camera), (b.jpg, Pics), (c.jpg, Camera) give
     * [Camera: a.jpg, c.jpg], [Pics: b.jpg]. Images in each folder keep the query's newest-first
     * order.
     */
    public ArrayList<ImageFolder> loadImageFolders() {
        folders.clear();

        ContentResolver contentResolver = getApplicationContext().getContentResolver();

        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME },
                null,
                null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC");

        int columnIndexData = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        int columnIndexFolderName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        int position = 0;
        while (cursor.moveToNext()) {
            String fileLocation = cursor.getString(columnIndexData);
            for (int i = 0; i < folders.size(); i++) {
                // Both names must be non-null before equals is called; a null on either side
                // counts as no match.
                if (folders.get(i).name!=null
                        && cursor.getString(columnIndexFolderName)!=null
                        && folders.get(i).name.equals(cursor.getString(columnIndexFolderName))) {
                    folderMatched = true;
                    position = i;
                    break;
                }
                else {
                    folderMatched = false;
                }
            }
            // The folder's list is replaced by a copy with the new path appended.
            if (folderMatched) {
                ArrayList<String> data = new ArrayList<>();
                data.addAll(folders.get(position).images);
                data.add(fileLocation);
                folders.get(position).images = data;
            }
            else {
                ArrayList<String> data = new ArrayList<>();
                data.add(fileLocation);
                ImageFolder images = new ImageFolder();
                images.name = cursor.getString(columnIndexFolderName);
                images.images = data;
                folders.add(images);
            }
        }
        cursor.close();

        for(int i=0;i<folders.size();i++){
            for(int j=0;j<folders.get(i).images.size();j++){
            }
        }

        // The adapter wraps the static list itself, so grid positions match folders indices.
        folderAdapter = new FolderAdapter(getApplicationContext(), folders);
        folderGrid.setAdapter(folderAdapter);

        return folders;
    }

    /**
     * Same depth-first delete as above: children go first, and the first failure returns false,
     * leaving the rest.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(dir, children[i]));
                if (!success) {

                    return false;
                }
            }
        }
        return dir.delete();
    }


    /**
     * Adds one thumbnail to the selection strip, loaded through the shared image loader from a
     * file URI. Sizes scale from a 1080x1920 reference: on a 720-wide screen the corner radius is
     * 720*25/1080 = 16 after integer division, and the close button is 40x40 on 720x1280.
     */
    public void addTrailImage(String path) {
        final View linearImages = LayoutInflater.from(getApplicationContext()).inflate(R.layout.add_trail_layout, null, false);

        final RoundedImageView imgTrail = (RoundedImageView)linearImages.findViewById(R.id.imgtrail);
        ImageView closeTrail = (ImageView)linearImages.findViewById(R.id.closetrail);

        c.l.a.b.d_2.a().a("file:///" + path, imgTrail, new c.l.a.b.c_2.b_2().a());
        imgTrail.setCornerRadius((float)(getResources().getDisplayMetrics().widthPixels*25/1080));
        imgTrail.setScaleType(RoundedImageView.ScaleType.CENTER_CROP);

        RelativeLayout.LayoutParams paramsClose = new RelativeLayout.LayoutParams(
                getResources().getDisplayMetrics().widthPixels*60/1080,getResources().getDisplayMetrics().heightPixels*60/1920);
        paramsClose.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        closeTrail.setLayoutParams(paramsClose);

        closeTrail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thumbnail's position in addLayout is used as the list index; indexOfChild
                // returns int, so the index overload of remove is chosen, not removal by path.
                // This only works while strip order matches list order, which onResume sets up.
                ImageStore.selectedImages.remove(addLayout.indexOfChild(linearImages));
                // The count text reads like "(Images7)" after removal.
                listTotalText.setText("(Images"+ImageStore.selectedImages.size()+")");
                addLayout.removeView(linearImages);
            }
        });
        addLayout.addView(linearImages);
    }

    @Override
    public void onBackPressed() {
        // Only finishes; no extra exit handling runs here.
        finish();
    }

    @Override
    public void onResume() {
        // Clears and rebuilds the strip from ImageStore.selectedImages in list order on every
        // resume, so no thumbnail is duplicated and each child index equals its list index.
        listTotalText.setText("(Images"+ImageStore.selectedImages.size()+")");
        titleText.setText("Gallery");
        addLayout.removeAllViews();
        for (int i = 0; i < ImageStore.selectedImages.size(); i++) {
            addTrailImage(ImageStore.selectedImages.get(i));
        }

        // Replaces the save listener on each resume.
        saveButton.setOnClickListener(new SaveImagesClickListener());

        super.onResume();
    }




    public void hideSystemUi() {
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Sizes the back button to 70/1080 of the screen width by 70/1920 of the height, with a left
     * margin of 40/1080 of the width. On a 1080x1920 screen that is 70x70 px with a 40 px margin.
     */
    public void positionBackButton() {
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width*70/1080,height*70/1920);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.setMargins(width*40/1080,0,0,0);
        backButton.setLayoutParams(params);
        LinearLayout.LayoutParams saveParams=new LinearLayout.LayoutParams(width*75/1080,height*75/1920);
        saveParams.gravity=Gravity.CENTER_HORIZONTAL;
    }

    /*EVENT LISTENERS*/

    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    /**
     * The grid position is passed as "value" and matches an index into the static folders list.
     */
    public class FolderItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent next = new Intent(getApplicationContext(), ShowPhotosUI.class);
            next.putExtra("value", position);
            startActivity(next);
        }
    }

    /**
     * Posted with a 200 ms delay from onCreate.
     */
    public class LoadFoldersRunnable implements Runnable {
        @Override
        public void run() {
            loadImageFolders();
        }
    }

    /**
     * Acts only when exactly eight images are selected; any other count does nothing. Files are
     * named by index as IMG_000.jpg to IMG_007.jpg. If an image fails to decode, a toast appears
     * and the loop stops; files already written stay, and rendering does not start.
     */
    public class SaveImagesClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            if(ImageStore.selectedImages.size()==8){
                for(int i=0;i<ImageStore.selectedImages.size();i++){
                    Bitmap image = BitmapFactory.decodeFile(ImageStore.selectedImages.get(i));
                    if (image == null) {
                        Toast.makeText(Get_Folder_Activity.this, "Please try again..", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String name = String.format("%03d",i);
                    saveBitmap(image,name,Get_Folder_Activity.this);

                }
                // Starts only after all eight files have been written.
                startActivity(new Intent(Get_Folder_Activity.this, Video_Rendering_Activity.class));
            }

        }
    }

}
