// Stand-in for AndroidX's RecyclerView: creates and binds a holder for every adapter item (a row, or a column when
// the layout manager is horizontal), rebinds all on notifyDataSetChanged and tells its child-attach listeners.
// Short names kept from the app's code: c0 = ViewHolder base (c() its position), p = child-attach listener,
// a(p) adds one, e(View) gives a child's holder.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public Adapter adapter;
    public final List<p> attachListeners = new ArrayList<>();
    public final List<c0> holders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        populate();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        setOrientation(layoutManager.orientation);
    }

    /**
     * The animator is ignored, so item changes are not animated here, unlike AndroidX, which
     * animates adds, removes and moves with its item animator.
     */
    public void setItemAnimator(ItemAnimator itemAnimator) {
    }

    /**
     * The hint is dropped; AndroidX uses it to skip a relayout of the RecyclerView when adapter
     * changes cannot alter its size.
     */
    public void setHasFixedSize(boolean fixedSize) {
    }

    public void a(p listener) {
        attachListeners.add(listener);
    }

    public c0 e(View child) {
        return holders.get(indexOfChild(child));
    }

    @SuppressWarnings("unchecked")
    void populate() {
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            c0 holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder((ViewHolder) holder, i);
            holders.add(holder);
            addView(holder.itemView);
            for (p listener : attachListeners) {
                listener.a(holder.itemView);
            }
        }
    }

    public abstract static class c0 {
        public final View itemView;
        public int position;

        public c0(View itemView) {
            this.itemView = itemView;
        }

        public int c() {
            return position;
        }
    }

    public abstract static class ViewHolder extends c0 {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface p {
        void a(View view);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.populate();
            }
        }
    }

    public static class LayoutManager {
        public final int orientation;

        public LayoutManager(int orientation) {
            this.orientation = orientation;
        }
    }

    public static class ItemAnimator {
    }
}
