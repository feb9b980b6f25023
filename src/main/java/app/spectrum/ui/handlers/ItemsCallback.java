/*
 * Receives the category-list result for SpectrumEffectMainActivity. When response.a is non-null,
 * it stores the full result list on the activity and copies the entries whose status is "yes" into
 * beatItems as AppInfo objects. It then binds beatItems to the category recycler and asks the
 * activity to load beats for the first kept entry. The failure callback leaves everything
 * unchanged.
 */
package app.spectrum.ui.handlers;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.videostatuss.SpactrumEffect.Ui.SpectrumEffectMainActivity;

import app.model.AppInfo;
import app.ui.CategoryListResponse;
import app.video.adapter.CategoryAdapter;

public class ItemsCallback implements j.d_2<CategoryListResponse> {
    public final SpectrumEffectMainActivity activity;

    public ItemsCallback(SpectrumEffectMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j.b_2<CategoryListResponse> call, j.n<CategoryListResponse> response) {
        if (response.a != null) {
            // categoryItems keeps every returned entry, including those filtered out below.
            // beatItems is only appended to, so entries from an earlier response stay in it.
            activity.categoryItems = response.a.result;
            for (int i = 0; i < activity.categoryItems.size(); i++) {
                String categoryId = activity.categoryItems.get(i).categoryId;
                String categoryName = activity.categoryItems.get(i).categoryName;
                String categoryImage = activity.categoryItems.get(i).categoryImage;
                String status = activity.categoryItems.get(i).status;
                // only entries flagged "yes" are listed
                if (status != null && status.equals("yes"))
                    activity.beatItems.add(new AppInfo(categoryId, categoryName, categoryImage));
            }
            // The adapter is built over the filtered beatItems, not the raw categoryItems.
            CategoryAdapter categoryAdapter = new CategoryAdapter(activity.getApplicationContext(), activity.beatItems);
            // A span count of 1 with horizontal orientation gives one row that scrolls sideways.
            GridLayoutManager layoutManager = new GridLayoutManager(activity.getApplicationContext(), 1, RecyclerView.HORIZONTAL, false);
            activity.categoryRecycler.setLayoutManager(layoutManager);
            activity.categoryRecycler.setItemAnimator(new b.r.c.g_2());
            activity.categoryRecycler.setAdapter(categoryAdapter);
            // With statuses "no", "yes", "yes" and an empty beatItems, index 0 is the second
            // returned entry. If nothing is "yes", no beats load.
            if (activity.beatItems.size() > 0) {
                SpectrumEffectMainActivity.loadBeats(activity, activity.beatItems.get(0).id);
            }
        }
    }

    @Override
    public void a(j.b_2<CategoryListResponse> call, Throwable t) {
    }
}
