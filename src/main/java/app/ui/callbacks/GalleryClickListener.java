package app.ui.callbacks;

import com.daltenix.videostatuss.UI.DashBoardAciviy;

// The app's gallery is My Creations: it asks for storage first, as the creation tile does.
public class GalleryClickListener extends TabFourClickListener {

    public GalleryClickListener(DashBoardAciviy activity) {
        super(activity);
    }
}
