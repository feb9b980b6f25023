/*
 * Lets the user pick photos from one entry of Get_Folder_Activity.folders, chosen by the "value"
 * extra, 0 when it is absent. Picks live in the static ImageStore.selectedImages, so they outlast
 * this screen. Both the grid and the thumbnails' remove buttons go through togglePhoto, and
 * showPicks redraws the strip from that list after each change and on resume.
 */
package com.daltenix.videostatuss.UI;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.l;

import app.ImageStore;
import app.media.list.FolderImageAdapter;

import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.RoundedImageView;

import d.a.a.a.f_2;

// The photos of one device folder: a tap picks or unpicks a photo for the lyrical video, up to 8.
public class ShowPhotosUI extends l {
    public static final int MAX_IMAGES = 8;
    public static Activity currentActivity;
    public FolderImageAdapter photoAdapter;
    public GridView gridView;
    public LinearLayout selectedLayout;
    public TextView countView;
    public TextView titleView;
    public int folderIndex;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        f_2.a(this, new c.e.a.a_2());
        setContentView(R.layout.get_foleder_layout);
        currentActivity = this;
        this.selectedLayout = (LinearLayout) findViewById(R.id.addlay);
        this.countView = (TextView) findViewById(R.id.listtotal);
        this.titleView = (TextView) findViewById(R.id.title);
        this.folderIndex = getIntent().getIntExtra("value", 0);
        // folders must already be filled and folderIndex in range, or this line throws.
        this.titleView.setText(Get_Folder_Activity.folders.get(this.folderIndex).name);
        this.gridView = (GridView) findViewById(R.id.gv_folder);
        this.photoAdapter = new FolderImageAdapter(this, Get_Folder_Activity.folders, this.folderIndex);
        this.gridView.setAdapter(this.photoAdapter);
        this.gridView.setNumColumns(3);
        this.gridView.setOnItemClickListener((parent, view, position, id) ->
                togglePhoto(Get_Folder_Activity.folders.get(this.folderIndex).images.get(position)));
        findViewById(R.id.back).setOnClickListener(view -> finish());
        findViewById(R.id.clicka_lay).setOnClickListener(view -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The picks are shared and may have changed while this screen was hidden, so the strip is
        // rebuilt here.
        showPicks();
    }

    public void togglePhoto(String path) {
        // remove returns true only when the path was picked, so one tap unpicks it; otherwise it
        // is added unless 8 are already picked. With 8 picks a ninth photo gets the toast and the
        // list stays at 8, and a path is never added twice.
        if (!ImageStore.selectedImages.remove(path)) {
            if (ImageStore.selectedImages.size() < MAX_IMAGES) {
                ImageStore.selectedImages.add(path);
            } else {
                Toast.makeText(this, "Max " + MAX_IMAGES + " Images", Toast.LENGTH_SHORT).show();
            }
        }
        this.photoAdapter.notifyDataSetChanged();
        showPicks();
    }

    // The picked photos as thumbnails with remove buttons, and their count.
    public void showPicks() {
        // The strip is cleared and rebuilt from scratch, one thumbnail per pick in pick order.
        this.selectedLayout.removeAllViews();
        for (String path : ImageStore.selectedImages) {
            View thumbnail = LayoutInflater.from(getApplicationContext()).inflate(R.layout.add_trail_layout, this.selectedLayout, false);
            c.l.a.b.d_2.a().a("file:///" + path, (RoundedImageView) thumbnail.findViewById(R.id.imgtrail), new c.l.a.b.c_2.b_2().a());
            ((ImageView) thumbnail.findViewById(R.id.closetrail)).setOnClickListener(view -> togglePhoto(path));
            this.selectedLayout.addView(thumbnail);
        }
        // No space goes before the number, so three picks show "(Images3)".
        this.countView.setText("(Images" + ImageStore.selectedImages.size() + ")");
    }
}
