/*
 * Shows a list of file paths in a RecyclerView, one row per path. Each row gets a thumbnail call
 * with its path, a size label, and open, share and delete click listeners that hold this adapter
 * and the row's position. The constructor keeps the caller's list by reference rather than copying
 * it, so VideoDeleteListener can remove an entry from it in place and then refresh the adapter.
 */
package app.media.list;

import android.content.Context;
import android.os.Environment;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.videostatuss.R;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CreationsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Row data: getItemCount returns its size, and VideoDeleteListener removes entries from this
     * same list.
     */
    public ArrayList<String> paths;

    public interface CreationCallback {
    }

    /**
     * Finds the row's views once, when the row is created, so each bind reuses them without
     * searching the layout again.
     */
    public class CreationHolder extends RecyclerView.ViewHolder {
        public String fileName;
        public ImageView thumbnail;
        public TextView sizeText;
        public ImageView shareButton;
        public ImageView deleteButton;

        public CreationHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.iv_creationimage);
            this.shareButton = (ImageView) view.findViewById(R.id.imgShare);
            this.deleteButton = (ImageView) view.findViewById(R.id.imgDelete);
            this.sizeText = (TextView) view.findViewById(R.id.img_size);
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }

    public CreationsAdapter(Context context, CreationCallback callback, ArrayList<String> files) {
        this.context = context;
        this.paths = files;
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        return new CreationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mycreation_items_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CreationHolder h = (CreationHolder) holder;
        c.d.a.c_2.c(this.context).a(this.paths.get(position)).a(h.thumbnail);
        // Each listener keeps the position it had at bind time; after a delete,
        // notifyDataSetChanged rebinds the rows so their listeners get the new positions.
        h.thumbnail.setOnClickListener(new VideoOpenListener(this, position));
        h.shareButton.setOnClickListener(new VideoShareListener(this, position));
        h.deleteButton.setOnClickListener(new VideoDeleteListener(this, position));
        String pathevn = Environment.getExternalStorageDirectory().getAbsolutePath();
        File storageDir = new File(pathevn + "/LyricalVideoStatus");
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File sdCard = new File(storageDir, timeStamp + ".png");
        File from = new File(storageDir, timeStamp + ".png");
        from.renameTo(sdCard);
        h.fileName = "LyricalVideoStatus " + timeStamp + ".png";

        // Integer division drops the remainder, so 1,500 bytes count as 1 KB; a missing file has
        // length 0 and shows 0.00 KB.
        long fileSizeInKB = new File(this.paths.get(position)).length() / 1024;
        String tempSize = Long.toString(fileSizeInKB);
        int fileSize = Integer.parseInt(tempSize);

        // Show the size in MB above 1 MB, otherwise in KB
        String fileSizeTemp = null;
        // Example: 1,536,000 bytes is 1500 KB, and 1500 / 1024 ≈ 1.46 shows as 1.46 MB; exactly
        // 1024 KB gives 1.0, which is not above 1.0, so it shows 1024.00 KB.
        if ((double) fileSize / 1024.0d > 1.0d) {
            fileSizeTemp = new DecimalFormat("0.00").format((double) fileSize / 1024.0d) + " MB";
        } else {
            fileSizeTemp = new DecimalFormat("0.00").format((double) fileSize) + " KB";
        }
        h.sizeText.setText(fileSizeTemp);
    }
}
