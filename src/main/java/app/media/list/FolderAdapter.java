/*
 * Fills a list or grid with one cell per image folder. Each cell shows the folder's name, its
 * image count and a thumbnail from its first image, on one of three frame backgrounds in turn.
 * getView keeps the found views in a FolderHolder that is stored as the cell view's tag.
 * getItemViewType returns the position itself, so a recycled view only comes back for the position
 * that created it.
 */
package app.media.list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.media.ImageFolder;

import c.l.a.b.c_2;
import c.l.a.b.d_2;

import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.RoundedImageView;

import java.util.ArrayList;

/**
 * The folders list passed to the constructor is shared with ArrayAdapter through super and is also
 * kept here for getCount and getView.
 */
public class FolderAdapter extends ArrayAdapter<ImageFolder> {
    public Context context;
    public int colorIndex;
    public ArrayList<ImageFolder> folders = new ArrayList<>();
    /**
     * Holds whichever cell getView handled last; each cell view keeps its own holder through
     * setTag.
     */
    public FolderHolder holder;
    public final Typeface typeface;

    public static class FolderHolder {
        public LinearLayout bottomLayout;
        public RoundedImageView thumbnail;
        public RelativeLayout mainLayout;
        public TextView countText;
        public TextView titleText;

        public FolderHolder() {
        }
    }

    public FolderAdapter(Context context, ArrayList<ImageFolder> folders) {
        super(context, R.layout.photosfolder_sky_layout, folders);
        this.folders = folders;
        this.context = context;
        // Loaded once here and applied to both text views on every getView call, instead of being
        // created for each cell.
        this.typeface = Typeface.createFromAsset(context.getAssets(), "Montserrat-Light_0.otf");
    }

    /**
     * Gives one view type per folder to match getItemViewType; when the list is empty it still
     * returns 1, since the list widget needs at least one type.
     */
    public int getViewTypeCount() {
        if (this.folders.size() > 0) {
            return this.folders.size();
        }
        return 1;
    }

    public int getCount() {
        return this.folders.size();
    }

    public long getItemId(int i) {
        return i;
    }

    public int getItemViewType(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new FolderHolder();
            view = LayoutInflater.from(getContext()).inflate(R.layout.photosfolder_sky_layout, viewGroup, false);
            holder.titleText = (TextView) view.findViewById(R.id.tv_folder);
            holder.countText = (TextView) view.findViewById(R.id.tv_folder2);
            holder.thumbnail = (RoundedImageView) view.findViewById(R.id.iv_image);
            holder.mainLayout = (RelativeLayout) view.findViewById(R.id.mainLay);
            holder.bottomLayout = (LinearLayout) view.findViewById(R.id.bot_lay);
            view.setTag(holder);
        } else {
            // A view that is being reused already carries its holder, so its child views are not
            // searched for again.
            holder = (FolderHolder) view.getTag();
        }
        // Cycle through three frame backgrounds
        colorIndex = i % 3 + 1;
        if (colorIndex == 1) {
            holder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.ic_frame_o));
        } else if (colorIndex == 2) {
            holder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.ic_frame_b));
        } else if (colorIndex == 3) {
            colorIndex = 0;
            holder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.ic_frame_p));
        }
        holder.titleText.setText(folders.get(i).name);
        // Adding the number to "" makes it text; setText with a plain int would be taken as a
        // string resource id.
        holder.countText.setText("" + folders.get(i).images.size());
        int w = context.getResources().getDisplayMetrics().widthPixels;
        int h = context.getResources().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams((w * 301) / 1080, (h * 301) / 1920);
        params3.addRule(RelativeLayout.CENTER_IN_PARENT);
        int margin = (w * 10) / 1080;
        params3.setMargins(margin, margin, margin, margin);
        RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams((w * 274) / 1080, (h * 63) / 1920);
        params5.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params5.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params5.setMargins(0, 0, 0, margin);
        holder.titleText.setTypeface(typeface);
        holder.countText.setTypeface(typeface);
        new RelativeLayout.LayoutParams((w * 275) / 1080, (h * 275) / 1920).addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        d_2 imageLoader = d_2.a();

        c_2.b_2 options = new c_2.b_2();
        options.i = true;
        options.h = true;
        // Reads images.get(0), so every folder must hold at least one image path, or this throws
        // IndexOutOfBoundsException.
        imageLoader.a("file:///" + folders.get(i).images.get(0), holder.thumbnail, options.a());
        return view;
    }

}
