/*
 * Adapter that shows the images of one folder, picked by folderIndex from the folder list. Each
 * cell sizes three image views from the screen width, loads the image from its file path, and
 * shows the selection marker when that path is in ImageStore.selectedImages. The item count is the
 * chosen folder's image count, not the folder count.
 */
package app.spectrum.ui.handlers;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daltenix.videostatuss.R;

import app.ImageStore;
import app.media.ImageFolder;

import java.util.ArrayList;

public class PhotoFolderAdapter extends ArrayAdapter<ImageFolder> {
    public ViewHolder holder;
    public Context context;
    public ArrayList<ImageFolder> folders = new ArrayList<>();
    /**
     * Index into folders of the single folder shown; every count and cell lookup uses it, so it
     * must be valid.
     */
    public int folderIndex;
    public PhotoFolderAdapter(Context context, ArrayList<ImageFolder> folderInfo, int folderIndex) {
        super(context, R.layout.sel_photosfolder_layout, folderInfo);
        this.folders = folderInfo;
        this.context=context;
        this.folderIndex=folderIndex;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Returns at least 1 even for an empty folder, since a type count below 1 is not allowed;
        // with getItemViewType returning the position, each position has its own type.
        return folders.get(folderIndex).images.size()>0?folders.get(folderIndex).images.size():1;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return folders.get(folderIndex).images.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // New cells inflate the layout and keep their holder in the tag; recycled cells fetch it
        // back. The shared holder field is overwritten on every call.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.sel_photosfolder_layout, parent, false);
            holder.image = convertView.findViewById(R.id.iv_image);
            holder.imageTop=convertView.findViewById(R.id.iv_image_top);
            holder.selectedImage=convertView.findViewById(R.id.selimg);

            convertView.setTag(holder);
        } else {
            holder=  (ViewHolder) convertView.getTag();
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Multiplying before dividing keeps integer precision: 340 px on a 1080 px wide screen,
        // 720*340/1080 = 226 px on a 720 px one.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(displayMetrics.widthPixels * 340 / 1080, displayMetrics.widthPixels * 340 / 1080);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.imageTop.setLayoutParams(params);

        // The main image uses 325/1080 of the width, so it sits centred inside the 340/1080 size
        // of the other two views.
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(displayMetrics.widthPixels * 325 / 1080, displayMetrics.widthPixels * 325 / 1080);
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.image.setLayoutParams(imageParams);

        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(displayMetrics.widthPixels * 340 / 1080, displayMetrics.widthPixels * 340 / 1080);
        params1.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.selectedImage.setLayoutParams(params1);

        // Image loader options: both caching flags enabled
        c.l.a.b.c_2.b_2 optionsBuilder = new c.l.a.b.c_2.b_2();
        optionsBuilder.i = true;
        optionsBuilder.h = true;
        c.l.a.b.d_2.a().a("file:///"+folders.get(folderIndex).images.get(position),holder.image, optionsBuilder.a());
        boolean isSelected=false;
        // Compares paths with equals and keeps scanning after a match.
        for (int i = 0; i < ImageStore.selectedImages.size(); i++) {
            if(ImageStore.selectedImages.get(i).equals(folders.get(folderIndex).images.get(position)))
                isSelected=true;
        }
        // Both branches set visibility so a reused cell never keeps an old marker state.
        if(isSelected) {
            holder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.selectedImage.setVisibility(View.GONE);
        }
        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return convertView;
    }

    public static class ViewHolder {
        public ImageView image,selectedImage;
        public ImageView imageTop;
    }
}
