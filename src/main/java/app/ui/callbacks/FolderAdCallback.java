/*
 * Implements c.g.d_2 with a handler that takes a c.g.g_2 event and ignores it.
 */
package app.ui.callbacks;

import com.daltenix.videostatuss.UI.Get_Folder_Activity;

public class FolderAdCallback implements c.g.d_2 {

    public FolderAdCallback(Get_Folder_Activity activity) {
    }

    @Override
    public void a(c.g.g_2 event) {


    }
}
