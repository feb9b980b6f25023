// Stand-in for AndroidX's GridLayoutManager: gives the RecyclerView stand-in its orientation; the span count is not
// used, as the stand-in lays its items out one after another.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, RecyclerView.VERTICAL, false);
    }

    /**
     * reverseLayout is ignored as well; AndroidX would lay items out from the end.
     */
    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(orientation);
    }
}
