package app.ui.callbacks;

import com.daltenix.videostatuss.UI.DashBoardAciviy;

// Opens the more-apps screen, as the max icon does.
public class GamClickListener extends MaxClickListener {
    public GamClickListener(DashBoardAciviy activity) {
        super(activity);
    }
}
