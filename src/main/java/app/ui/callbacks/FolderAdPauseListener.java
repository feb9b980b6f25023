/*
 * Implements c.g.c_2 with an onPause callback whose body performs no work.
 */
package app.ui.callbacks;

import com.daltenix.videostatuss.UI.Get_Folder_Activity;

public class FolderAdPauseListener implements c.g.c_2 {

    public FolderAdPauseListener(Get_Folder_Activity activity) {
    }

    @Override
    public void onPause() {
    }
}
