/*
 * Implements c.g.d_2 with a handler whose body leaves the c.g.g_2 event unused.
 */
package app.ui.callbacks;

import com.daltenix.videostatuss.UI.Get_Folder_Activity;

public class FolderAdLoadListener implements c.g.d_2 {

    public FolderAdLoadListener(Get_Folder_Activity activity) {
    }

    @Override
    public void a(c.g.g_2 event) {

    }
}
