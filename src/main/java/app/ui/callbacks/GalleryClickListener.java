package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import com.daltenix.videostatuss.UI.DashBoardAciviy;
import com.daltenix.videostatuss.UI.MyStoryActivity;

// The app's gallery is My Creations.
public class GalleryClickListener implements View.OnClickListener {
    public final DashBoardAciviy activity;

    public GalleryClickListener(DashBoardAciviy activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), MyStoryActivity.class));
    }
}
