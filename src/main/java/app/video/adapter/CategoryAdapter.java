/*
 * Shows a list of AppInfo categories in a RecyclerView, one row per item inflated from
 * row_category_layout, with the item's title in a text view and its image reference passed with
 * the row's ImageView to a chained call. The constructor stores the caller's list itself, not a
 * copy, so changes to that list appear after the usual notify calls.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.AppInfo;

import com.daltenix.videostatuss.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AppInfo> categories;
    public Context context;

    /**
     * Finds the row's two child views once, when the row is inflated, so binding does not search
     * the view tree again on every reuse.
     */
    public class CategoryHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public TextView nameText;

        public CategoryHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.txt_name);
            this.photoView = (ImageView) view.findViewById(R.id.img_photo);
        }
    }

    public CategoryAdapter(Context context, ArrayList<AppInfo> categories) {
        this.categories = categories;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryHolder holder2 = (CategoryHolder) holder;
        AppInfo info = this.categories.get(position);
        holder2.nameText.setText(info.getTitle());
        c.d.a.c_2.c(this.context).a(info.getImage()).a(holder2.photoView);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
