/*
 * Feeds ImageFolder entries to a list widget, one photosfolder_sky_layout row per folder showing
 * the folder's name, its image count and its first image. A row's view is built on first use, with
 * its children cached in a FolderHolder kept as the view's tag, and that view is reused
 * afterwards. Every position reports its own view type, so a recycled view only comes back to the
 * position that created it. Row backgrounds rotate through three frame drawables by position.
 */
package app.video.adapter;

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

import com.daltenix.videostatuss.R;
import com.daltenix.videostatuss.RoundedImageView;

import java.util.ArrayList;

public class FolderAdapter extends ArrayAdapter<ImageFolder> {
    /**
     * Holds the holder of the row that getView handled most recently; every call overwrites it, so
     * it is only valid inside that call.
     */
    public FolderHolder holder;
    public ArrayList<ImageFolder> folders;
    public Context context;
    /**
     * Loaded from assets once in the constructor and reused for both text views of every row.
     */
    public final Typeface typeface;
    public int frameCounter;

    public static class FolderHolder {
        public TextView folderName;
        public TextView folderCount;
        public LinearLayout bottomLayout;
        public RelativeLayout mainLayout;
        public RoundedImageView folderImage;
    }

    public FolderAdapter(Context context, ArrayList<ImageFolder> folders) {
        super(context, R.layout.photosfolder_sky_layout, folders);
        // The new list is replaced at once, so folders ends up as the caller's own list, the same
        // one handed to ArrayAdapter, and both read the same items.
        this.folders = new ArrayList<>();
        this.folders = folders;
        this.context = context;
        this.typeface = Typeface.createFromAsset(context.getAssets(), "Montserrat-Light_0.otf");
        this.frameCounter = 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            this.holder = new FolderHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.photosfolder_sky_layout, viewGroup, false);
            this.holder.folderName = (TextView) convertView.findViewById(R.id.tv_folder);
            this.holder.folderCount = (TextView) convertView.findViewById(R.id.tv_folder2);
            this.holder.folderImage = (RoundedImageView) convertView.findViewById(R.id.iv_image);
            this.holder.mainLayout = (RelativeLayout) convertView.findViewById(R.id.mainLay);
            this.holder.bottomLayout = (LinearLayout) convertView.findViewById(R.id.bot_lay);
            convertView.setTag(this.holder);
        } else {
            this.holder = (FolderHolder) convertView.getTag();
        }
        // Cycle through the three frame backgrounds.
        this.frameCounter = position % 3 + 1;
        int i = this.frameCounter;
        // Example: position 4 gives 4 % 3 + 1 = 2, which selects ic_frame_p; positions 0, 1 and 2
        // map to o, p and y, and the pattern then repeats.
        if (i == 1) {
            this.holder.mainLayout.setBackgroundResource(R.drawable.ic_frame_o);
        } else if (i == 2) {
            this.holder.mainLayout.setBackgroundResource(R.drawable.ic_frame_p);
        } else if (i == 3) {
            this.frameCounter = 0;
            this.holder.mainLayout.setBackgroundResource(R.drawable.ic_frame_y);
        }
        this.holder.folderName.setText(this.folders.get(position).name);
        // The count is turned into a String first because TextView.setText(int) would treat a bare
        // int as a string resource ID.
        this.holder.folderCount.setText("" + this.folders.get(position).images.size());
        int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        int height = this.context.getResources().getDisplayMetrics().heightPixels;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((screenWidth * 301) / 1080, (height * 301) / 1920);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        int main_margin = (screenWidth * 10) / 1080;
        params.setMargins(main_margin, main_margin, main_margin, main_margin);
        RelativeLayout.LayoutParams bot_params = new RelativeLayout.LayoutParams((screenWidth * 274) / 1080, (height * 63) / 1920);
        bot_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bot_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bot_params.setMargins(0, 0, 0, main_margin);
        this.holder.folderName.setTypeface(this.typeface);
        this.holder.folderCount.setTypeface(this.typeface);
        new RelativeLayout.LayoutParams((screenWidth * 275) / 1080, (height * 275) / 1920).addRule(RelativeLayout.CENTER_IN_PARENT);
        this.holder.folderImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        c.l.a.b.c_2.b_2 options = new c.l.a.b.c_2.b_2();
        options.i = true;
        options.h = true;
        // images.get(0) throws IndexOutOfBoundsException for a folder with no images, so every
        // folder passed in must hold at least one image.
        c.l.a.b.d_2.a().a("file:///" + this.folders.get(position).images.get(0), this.holder.folderImage, options.a());
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own type; the value stays below
        // getViewTypeCount because positions run below folders.size().
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // An adapter must report at least one view type, so an empty list still gives 1.
        if (this.folders.size() > 0) {
            return this.folders.size();
        }
        return 1;
    }

    @Override
    public int getCount() {
        return this.folders.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
