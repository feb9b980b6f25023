/*
 * Shows the images of one folder, picked by the folder index given at construction, as list rows
 * whose views are sized from the screen width. Each row loads its file into a holder's image view
 * and shows a marker when the path is already in the shared ImageStore.selectedImages list.
 */
package app.media.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.media.ImageFolder;
import app.ImageStore;

import c.l.a.b.c_2;
import c.l.a.b.d_2;

import com.daltenix.videostatuss.R;

import java.util.ArrayList;

public class FolderImageAdapter extends ArrayAdapter<ImageFolder> {
    public Context context;
    /**
     * Index into folders of the folder being shown, not a row index; every count and lookup reads
     * folders.get(position).
     */
    public int position;
    public ArrayList<ImageFolder> folders = new ArrayList<>();

    public FolderImageAdapter(Context context, ArrayList<ImageFolder> folders, int position) {
        super(context, R.layout.sel_photosfolder_layout, folders);
        this.folders = folders;
        this.context = context;
        this.position = position;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per image lets getItemViewType return the row index; the count must still
        // be at least one, so an empty folder reports 1.
        if (folders.get(position).images.size() > 0) {
            return folders.get(position).images.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getCount() {
        return folders.get(position).images.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Each row is its own type, so a recycled view only comes back to the same position.
        return i;
    }

    public ImageHolder holder;

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            holder = new ImageHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.sel_photosfolder_layout, viewGroup, false);
            holder.image = (ImageView) view.findViewById(R.id.iv_image);
            holder.topImage = (ImageView) view.findViewById(R.id.iv_image_top);
            holder.selectedImage = (ImageView) view.findViewById(R.id.selimg);
            view.setTag(holder);
        } else {
            holder = (ImageHolder) view.getTag();
        }

        // Sizes scale from a 1080-pixel reference: at 720 pixels wide the top and marker views get
        // 720*340/1080 = 226 and the image 720*325/1080 = 216.
        int w = context.getResources().getDisplayMetrics().widthPixels;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w * 340 / 1080, w * 340 / 1080);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.topImage.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(w * 325 / 1080, w * 325 / 1080);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.image.setLayoutParams(params2);

        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(w * 340 / 1080, w * 340 / 1080);
        params3.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.selectedImage.setLayoutParams(params3);

        boolean myicon = false;
        ImageFolder f = folders.get(position);
        c_2.b_2 options = new c_2.b_2();
        options.i = true;
        options.h = true;
        d_2.a().a("file:///" + f.images.get(i), holder.image, options.a());

        // Mark the image as selected if it is already in the picked list
        for (int k = 0; k < ImageStore.selectedImages.size(); k++) {
            // Matched by equals; the scan does not stop at a match, so duplicates only set the
            // flag again.
            if (ImageStore.selectedImages.get(k).equals(f.images.get(i))) {
                myicon = true;
            }
        }

        // Both branches set visibility because a reused view may still show the marker from an
        // earlier draw.
        if (myicon) {
            holder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.selectedImage.setVisibility(View.GONE);
        }

        holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    public static class ImageHolder {
        public ImageView image;
        public ImageView topImage;
        public ImageView selectedImage;
    }
}
