/*
 * Lists device images grouped by MediaStore bucket name as a grid of folders, and opens
 * ShowPhotosUI for the tapped folder's position. The grouped list lives in the static folders
 * field, and ShowPhotosUI reads it by that same index, so the list must keep its order while a
 * photo screen is open. The activity stores itself in two static Activity fields so later screens
 * can finish it. It also shows thumbnails of the paths in ImageStore.selectedImages, each with a
 * remove button. When exactly eight images are selected, the done button re-encodes each one into
 * the app's download folder. Folder loading is deferred by 200 ms after onCreate through a
 * Handler.
 */
package com.daltenix.videostatuss.SpactrumEffect.Ui;

import android.app.Activity;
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

import app.ImageStore;
import app.media.ImageFolder;

import app.ads.AdsManager;
import app.video.adapter.FolderAdapter;

import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.RoundedImageView;

import d.a.a.a.f_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class GetFolderUI extends l {

    /**
     * Set in onCreate; CropActivity and ShowPhotosUI call finish on it to close this screen from
     * later in the flow.
     */
    public static Activity firstFolderActivity;
    public static Activity folderActivity;
    /**
     * Static, so ShowPhotosUI can index into it with the "value" extra; loadFolders clears and
     * refills it.
     */
    public static ArrayList<ImageFolder> folders = new ArrayList<>();
    public ImageView backView;
    public FolderAdapter folderAdapter;
    public GridView gridView;
    /**
     * Result of the latest bucket-name search in loadFolders, kept as a field between rows.
     */
    public boolean folderFound;
    public ImageView doneView;
    public c.l.a.b.d_2 imageLoader;
    public LinearLayout selectedLayout;
    public TextView totalCountView, titleView;


    /**
     * Saves the bitmap as a quality-100 JPEG named IMG_<name>.jpg under <external
     * storage>/<AdsManager.downloadFolder>/Images, creating the directories when needed. For
     * example, name "007" gives IMG_007.jpg. The absolute path is returned even when writing
     * throws an IOException, because that exception is caught without further action.
     */
    public static String saveImageToFolder(Bitmap bitmap, String name, Context context) {
        String imagePath;
        String storagePath = Environment.getExternalStorageDirectory().toString();
        context.getString(R.string.app_name);
        File file = new File(storagePath, AdsManager.downloadFolder + "/Images");
        file.mkdirs();
        file.exists();
        String filename = "IMG_" + name + ".jpg";
        File fnamefile = new File(file, filename);
        imagePath = fnamefile.getAbsolutePath();
        try {
            FileOutputStream fos = new FileOutputStream(fnamefile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException io) {

        }

        return imagePath;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f_2.a(this, new c.e.a.a_2());
        hideSystemUi();
        setContentView(R.layout.get_foleder_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Both static references point at this instance, so other screens can finish it or use it
        // as a toast context.
        firstFolderActivity = this;
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.rl_remove_border);
        LinearLayout ads = (LinearLayout) findViewById(R.id.ll_ads);
        AdsManager.loadBanner(getApplicationContext(), ads, rl);
        folderActivity = this;

        // Configure the image loader with default display options
        this.imageLoader = c.l.a.b.d_2.a();
        c.l.a.b.e_2.b_2 configBuilder = new c.l.a.b.e_2.b_2(this);
        c.l.a.b.c_2.b_2 optionsBuilder = new c.l.a.b.c_2.b_2();
        optionsBuilder.h = true;
        optionsBuilder.i = true;
        optionsBuilder.g = true;
        configBuilder.w = optionsBuilder.a();
        this.imageLoader.a(configBuilder.a());
        this.backView = (ImageView) findViewById(R.id.back);
        this.doneView = (ImageView) findViewById(R.id.clicka_lay);
        this.selectedLayout = (LinearLayout) findViewById(R.id.addlay);
        this.totalCountView = (TextView) findViewById(R.id.listtotal);
        this.titleView = (TextView) findViewById(R.id.title);
        Typeface.createFromAsset(getAssets(), "Montserrat-Regular_0.otf");
        Typeface.createFromAsset(getAssets(), "Montserrat-Light_0.otf");
        this.titleView.setTextSize(18.0f);

        this.gridView = (GridView) findViewById(R.id.gv_folder);
        this.gridView.setOnItemClickListener(new FolderItemClickListener());
        this.backView.setOnClickListener(new BackClickListener());
        // The Handler is created on the main thread, so loadFolders runs there 200 ms later, after
        // the layout and listeners above are in place.
        new Handler().postDelayed(new RefreshFoldersRunnable(), 200);
        setupBackButton();

    }

    /**
     * Routes the back arrow through onBackPressed, which finishes this screen.
     */
    public class BackClickListener implements View.OnClickListener {
        public void onClick(View view) {
            onBackPressed();
        }
    }

    /**
     * Rebuilds the shared list in one pass over the MediaStore rows, sorted newest first by
     * datetaken, so folder order and each folder's image order follow that order. For each row, a
     * linear search matches an existing folder by bucket name; a match appends the path and a miss
     * creates a new folder. For example, rows (A, x), (B, y), (A, z) give folder A with [x, z] and
     * folder B with [y].
     */
    public ArrayList<ImageFolder> loadFolders() {
        folders.clear();

        Cursor cursor = getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "bucket_display_name"}, null, null, "datetaken DESC");
        int columnIndexData = cursor.getColumnIndexOrThrow("_data");
        int columnIndexFolderName = cursor.getColumnIndexOrThrow("bucket_display_name");
        int i = 0;
        while (cursor.moveToNext()) {
            String imagePath = cursor.getString(columnIndexData);
            // Look for an existing folder with the same bucket name
            for (int i1 = 0; i1 < folders.size(); i1++) {
                String str = folders.get(i1).name;
                String bucketName = cursor.getString(columnIndexFolderName);
                // A null bucket name never matches, so each image without a bucket name starts a
                // folder of its own.
                if (str != null && bucketName != null && str.equals(bucketName)) {
                    this.folderFound = true;
                    i = i1;
                    break;
                }
                this.folderFound = false;
            }
            if (this.folderFound) {
                // The folder's image list is replaced by a copy that has the new path appended,
                // rather than being changed in place.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.addAll(folders.get(i).images);
                arrayList.add(imagePath);
                folders.get(i).images = arrayList;
            } else {
                ArrayList<String> arrayList2 = new ArrayList<>();
                arrayList2.add(imagePath);
                ImageFolder photoFolder = new ImageFolder();
                photoFolder.name = cursor.getString(columnIndexFolderName);
                photoFolder.images = arrayList2;
                folders.add(photoFolder);
            }
        }
        cursor.close();
        for (int i2 = 0; i2 < folders.size(); i2++) {
            for (int i3 = 0; i3 < folders.get(i2).images.size(); i3++) {
            }
        }
        // The adapter is set only when at least one folder exists; otherwise the grid keeps its
        // previous adapter and a retry toast appears.
        if (folders.size() > 0) {
            this.folderAdapter = new FolderAdapter(getApplicationContext(), folders);
            this.gridView.setAdapter(this.folderAdapter);
        } else {
            Toast.makeText(folderActivity, "Please try again..", Toast.LENGTH_SHORT).show();
        }
        return folders;
    }

    /**
     * Because the adapter is built from folders, the grid position equals the index into
     * GetFolderUI.folders that ShowPhotosUI reads. Clearing cropQueue first means each folder
     * opens with nothing queued.
     */
    public class FolderItemClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            ImageStore.cropQueue.clear();

            Intent intent = new Intent(GetFolderUI.this.getApplicationContext(), ShowPhotosUI.class);
            intent.putExtra("value", i);
            GetFolderUI.this.startActivity(intent);
        }
    }




    /**
     * Appends a thumbnail with a close button to the selected strip. The close handler removes the
     * selectedImages entry at the view's current index in selectedLayout, so the strip's child
     * order must match the list order. Sizes scale from a 1080x1920 reference with integer
     * division: on a 720 px wide screen the corner radius is 720*25/1080 = 16 px and the close
     * button is 720*60/1080 = 40 px wide.
     */
    public void addSelectedView(String str) {
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.add_trail_layout, null, false);
        RoundedImageView icon = inflate.findViewById(R.id.imgtrail);
        ImageView clo = inflate.findViewById(R.id.closetrail);
        c.l.a.b.d_2.a().a("file:///" + str, icon, new c.l.a.b.c_2.b_2().a());
        int i = getResources().getDisplayMetrics().widthPixels;
        icon.setCornerRadius((float) ((i * 25) / 1080));
        icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int i2 = getResources().getDisplayMetrics().widthPixels;
        int i3 = getResources().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((i2 * 60) / 1080, (i3 * 60) / 1920);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        clo.setLayoutParams(layoutParams);
        clo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ImageStore.selectedImages.remove(GetFolderUI.this.selectedLayout.indexOfChild(inflate));
                // With three images left the label reads "(Images3)".
                GetFolderUI.this.totalCountView.setText(new StringBuilder().append("(Images").append(ImageStore.selectedImages.size()).append(")").toString());
                GetFolderUI.this.selectedLayout.removeView(inflate);
            }
        });

        this.selectedLayout.addView(inflate);
    }

    public void onBackPressed() {
        finish();
    }

    public void onResume() {
        // Rebuilds the strip from selectedImages in list order each time the screen returns, so
        // changes made on other screens are shown and strip indexes line up with list indexes.
        this.totalCountView.setText(new StringBuilder().append("(Images").append(ImageStore.selectedImages.size()).append(")").toString());
        this.titleView.setText("Gallery");
        this.selectedLayout.removeAllViews();
        for (int i = 0; i < ImageStore.selectedImages.size(); i++) {
            addSelectedView(ImageStore.selectedImages.get(i));

        }


        this.doneView.setOnClickListener(new SaveAllClickListener());

        super.onResume();
    }

    public class SaveAllClickListener implements View.OnClickListener {
        public void onClick(View view) {
            // Saving runs only with exactly eight selected images; any other count makes the tap
            // do nothing.
            if (ImageStore.selectedImages.size() == 8) {
                for (int i = 0; i < ImageStore.selectedImages.size(); i++) {

                    Bitmap image = BitmapFactory.decodeFile(ImageStore.selectedImages.get(i));
                    // A file that cannot be decoded shows a toast and stops the loop; files
                    // already written for earlier indexes stay on disk.
                    if (image == null) {
                        Toast.makeText(GetFolderUI.this, "Please try again..", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // "%03d" gives names IMG_000 through IMG_007 in selection order.
                    saveImageToFolder(image, String.format("%03d", i), GetFolderUI.this);
                }

            }
        }


    }

    /**
     * Posted from onCreate so that loading the folders runs after a delay.
     */
    public class RefreshFoldersRunnable implements Runnable {
        public void run() {
            GetFolderUI.this.loadFolders();
        }
    }



    public void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Scales the back button to 70/1080 of the screen width by 70/1920 of the height, with a left
     * margin of 40/1080 of the width. On a 1080x1920 screen this gives 70x70 px with a 40 px
     * margin.
     */
    public void setupBackButton() {

        int w = getResources().getDisplayMetrics().widthPixels;
        int h = getResources().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((w * 70) / 1080, (h * 70) / 1920);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.setMargins((w * 40) / 1080, 0, 0, 0);
        this.backView.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams((w * 75) / 1080, (h * 75) / 1920);
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;

    }
}
