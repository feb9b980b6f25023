/*
 * Retrofit callback for the category list: it keeps only categories whose status is "yes", appends
 * them as AppInfo items to the activity's list, shows them in a one-row horizontal grid via
 * CategoryAdapter, and then loads videos for the first item. Failure dismisses the dialog, hides
 * the animation and shows a toast.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltenix.videostatuss.UI.Seond_Activity;

import java.util.List;

import app.video.adapter.CategoryAdapter;
import app.model.AppInfo;
import app.model.CategoryResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListCallback implements Callback<CategoryResponse> {
    public final Seond_Activity activity;

    public VideoListCallback(Seond_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
        if (response.body() != null) {
            List<CategoryResponse.Category> categoryList = response.body().result;
            for (int i = 0; i < categoryList.size(); i++) {
                String category_id = categoryList.get(i).categoryId;
                String category_name = categoryList.get(i).categoryName;
                String image = categoryList.get(i).categoryImage;
                String status = categoryList.get(i).status;
                // The null check comes first so a missing status is skipped rather than throwing;
                // any other text, such as "no" or "Yes", is skipped too because equals is
                // case-sensitive.
                if (status != null && status.equals("yes")) {
                    activity.items.add(new AppInfo(category_id, category_name, image));
                }
            }
            CategoryAdapter categoryAdapter = new CategoryAdapter(activity, activity.items);
            activity.categoryRecyclerView.setAdapter(categoryAdapter);
            // Span 1 with horizontal orientation gives a single scrolling row.
            GridLayoutManager mLayoutManager = new GridLayoutManager(activity.getApplicationContext(),
                    1, RecyclerView.HORIZONTAL, false);
            activity.categoryRecyclerView.setLayoutManager(mLayoutManager);
            activity.categoryRecyclerView.setItemAnimator(new DefaultItemAnimator());
            activity.categoryRecyclerView.setAdapter(categoryAdapter);
            activity.progressDialog.dismiss();
            // items is appended to, not cleared, so index 0 is the first category ever added; it
            // is this response's first kept category only when the list started empty.
            if (activity.items.size() > 0) {
                String category = activity.items.get(0).id;
                activity.loadCategoryVideos(category);
            }
        }
    }

    @Override
    public void onFailure(Call<CategoryResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
        activity.animationView.setVisibility(View.GONE);
        Toast.makeText(activity, "Something problem please try again", Toast.LENGTH_LONG).show();
    }
}
