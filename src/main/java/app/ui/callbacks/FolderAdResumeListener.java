/*
 * Implements the same c.g.c_2 onPause callback as the pause listener, with a body that performs no
 * work.
 */
package app.ui.callbacks;

import com.daltenix.videostatuss.UI.Get_Folder_Activity;

public class FolderAdResumeListener implements c.g.c_2 {

    public FolderAdResumeListener(Get_Folder_Activity activity) {
    }

    @Override
    public void onPause() {
    }
}
