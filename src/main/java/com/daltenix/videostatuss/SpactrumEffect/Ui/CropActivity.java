/*
 * Shows one image, named by the "Path" intent extra, in an ImageCropView and, when the crop button
 * is tapped, writes the cropped bitmap as a JPEG into a public external directory. Once the media
 * scanner reports the file, the scan callback may record the path in AppSettings, finishes the
 * folder list and photo grid screens through their static activity fields, empties
 * ImageStore.cropQueue and finishes this screen, which closes the whole picking flow at once. The
 * back button finishes only this screen and leaves the picker screens open.
 */
package com.daltenix.videostatuss.SpactrumEffect.Ui;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import b.b.k.l;

import app.ImageStore;
import app.ui.AppSettings;

import com.daltenix.videostatuss.R;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import d.a.a.a.f_2;

import java.io.File;
import java.io.FileOutputStream;

public class CropActivity extends l {

    public ImageView backButton;
    public ImageCropView cropView;
    /**
     * Absolute path of the latest saved crop; it is set before writing so the scan callback, which
     * runs later, can read it.
     */
    public String imagePath;

    /**
     * Writes to the fixed name IMG_1.jpg, so each crop overwrites the previous one. The File is
     * returned even when writing fails after the path is chosen; it is null only if an exception
     * is thrown before that point.
     */
    public File saveBitmap(Bitmap bitmap) {
        File file = null;
        try {
            File file2 = new File(Environment.getExternalStoragePublicDirectory("image_crop_sample"), "");
            if (!file2.exists()) {
                file2.mkdir();
            }
            file = new File(file2, "IMG_1.jpg");
            imagePath = String.valueOf(file);
            FileOutputStream fileOutputStream2 = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream2);
                // The scan completes asynchronously, so the navigation in onScanCompleted runs
                // after saveBitmap has already returned.
                MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, new MediaScannerConnection.MediaScannerConnectionClient() {
                    public void onMediaScannerConnected() {
                    }

                    public void onScanCompleted(String str, Uri uri) {
                        // Only slot "1" stores the crop path in AppSettings.imagePath.
                        if (AppSettings.slot.equals("1")) {
                            AppSettings.imagePath = imagePath;
                        } else if (AppSettings.slot.equals("2") || AppSettings.slot.equals("3") || AppSettings.slot.equals("4") || AppSettings.slot.equals("5") || AppSettings.slot.equals("6") || AppSettings.slot.equals("7") || AppSettings.slot.equals("8")) {

                            String str2 = imagePath;
                        }
                        // Each static reference is null-checked because that screen may never have
                        // been created in this process.
                        if (GetFolderUI.firstFolderActivity != null) {
                            GetFolderUI.firstFolderActivity.finish();
                        }
                        if (ShowPhotosUI.galleryActivity != null) {
                            ShowPhotosUI.galleryActivity.finish();
                        }
                        // Emptying the queue lets ShowPhotosUI accept a new pick, since it allows
                        // at most one queued path.
                        ImageStore.cropQueue.clear();
                        finish();
                    }
                });
                try {
                    fileOutputStream2.flush();
                    fileOutputStream2.close();
                } catch (Exception e) {
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                try {
                    fileOutputStream2.flush();
                    fileOutputStream2.close();
                } catch (Exception e4) {
                }
            } catch (Throwable th) {
                if (fileOutputStream2 != null) {
                    try {
                        fileOutputStream2.flush();
                        fileOutputStream2.close();
                    } catch (Exception e3) {
                    }
                }
                throw th;
            }
        } catch (Exception e5) {
            e5.printStackTrace();
        }
        return file;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.crop_image_layout);
        f_2.a(this, new c.e.a.a_2());
        hideSystemUi();
        this.backButton = (ImageView) findViewById(R.id.ib_back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CropActivity.this.finish();
            }
        });
        this.cropView = (ImageCropView) findViewById(R.id.image);
        this.cropView.a(9, 16);
        this.cropView.setImageFilePath(getIntent().getStringExtra("Path"));
        findViewById(R.id.tv_crop).setOnClickListener(view -> {
            if (!this.cropView.c()) {
                Bitmap croppedImage = this.cropView.getCroppedImage();
                // A null crop shows a "Failed" toast and leaves this screen open so the user can
                // try again.
                if (croppedImage != null) {
                    saveBitmap(croppedImage);
                } else {
                    Toast.makeText(CropActivity.this, "Failed", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sticky immersive mode hides the navigation bar; a swipe brings it back only for a short
     * time.
     */
    public void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


}
